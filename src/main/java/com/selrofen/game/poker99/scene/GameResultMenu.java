/*
 * Builds an end-of-game menu over the game scene: a background layer, a line of result text, and
 * two items, restart and back. Each item is an icon plus a text label on the shared pause
 * background texture. The constructor only connects the menu to the scene; buildLayout must be
 * called to add the content, and onLoadResources does nothing.
 */
package com.selrofen.game.poker99.scene;

import com.selrofen.game.poker99.R;

import org.andengine.c.e.b.a_2;
import org.andengine.c.e.b.b_2;

public class GameResultMenu extends a_2 {

    private final GameScene scene;

    public GameResultMenu(GameScene scene) {
        super(scene.vertexBufferObjectManager);
        this.scene = scene;
        a(false);
        a((b_2) scene);
    }

    public void onLoadResources() {
    }

    public void buildLayout() {
        // 背景
        final org.andengine.c.d.a_2 background = new org.andengine.c.d.a_2(
                scene.vertexBufferObjectManager.k(),
                scene.vertexBufferObjectManager.l(),
                scene.vertexBufferObjectManager.g(),
                scene.vertexBufferObjectManager.h(),
                scene.camera.h());
        background.a(0f, 0f, 0f, 0.6f);
        a(background);

        // The text is always the gameresult_lose string, at y 385 and at an x taken from
        // vertexBufferObjectManager.k(), the same value the background takes as its first
        // argument.
        org.andengine.c.h.b_2 scoreText = new org.andengine.c.h.b_2(
                scene.vertexBufferObjectManager.k(), //center item
                385,
                scene.resourceManager.titleFont,
                scene.engine.getString(R.string.gameresult_lose),
                scene.camera.h());
        a(scoreText);

        // 重新開始
        org.andengine.c.e.b.b.b restartMenu = new org.andengine.c.e.b.b.b(
                3,
                scene.resourceManager.pauseBgTexture,
                scene.camera.h());
        restartMenu.a(new org.andengine.c.g.e(
                35.5f,
                scene.resourceManager.pauseBgTexture.e() * 0.5f,
                scene.resourceManager.pauseRestartTexture,
                scene.camera.h()));
        restartMenu.a(new org.andengine.c.h.b_2(
                146f,
                scene.resourceManager.pauseBgTexture.e() * 0.5f,
                scene.resourceManager.bodyFont,
                scene.engine.getString(R.string.result_menu_restart),
                scene.camera.h()));
        // Each item is wrapped with 1.15f and 1 before it is added; the back item uses the same
        // values, so both items are treated alike.
        a(new org.andengine.c.e.b.b.a.b(restartMenu, 1.15f, 1));

        // 返回
        org.andengine.c.e.b.b.b backMenu = new org.andengine.c.e.b.b.b(
                2,
                scene.resourceManager.pauseBgTexture,
                scene.camera.h());
        backMenu.a(new org.andengine.c.g.e(
                35.5f,
                scene.resourceManager.pauseBgTexture.e() * 0.5f,
                scene.resourceManager.pauseBackTexture,
                scene.camera.h()));
        backMenu.a(new org.andengine.c.h.b_2(
                146f,
                scene.resourceManager.pauseBgTexture.e() * 0.5f,
                scene.resourceManager.bodyFont,
                scene.engine.getString(R.string.result_menu_back),
                scene.camera.h()));
        a(new org.andengine.c.e.b.b.a.b(backMenu, 1.15f, 1));

        ag().a(-65f);
        ag().b(20f);
        ah();
    }
}
