/*
 * Main game activity at a fixed 800 by 480 landscape size. a() builds the engine options and
 * creates the textures, sounds and scene manager. a(b) loads the splash scene, a(d.c) hands that
 * scene back, and a(scene, callback) queues GameStartTask to load the rest and show the title. The
 * three managers are package fields because GameStartTask reads them, and the splash callbacks
 * depend on a() having set sceneManager first. Menu, D-pad and Back presses go to the scene
 * manager, and other keys go to the superclass.
 */
package com.selrofen.game.poker99;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.a.a.a.p;
import com.selrofen.game.poker99.manager.GameTextures;
import com.selrofen.game.poker99.manager.SceneManager;
import com.selrofen.game.poker99.manager.SoundManager;
import com.selrofen.game.poker99.scene.SceneType;

import org.andengine.b.a.c;
import org.andengine.b.c.f;
import org.andengine.d.a.g;
import org.andengine.d.b;
import org.andengine.e.h.a;

public class PokerGameActivity extends g {
    private final int screenWidth = 800;
    private final int screenHeight = 480;
    SceneManager sceneManager;
    GameTextures textures;
    SoundManager sounds;
    private c camera;

    protected void onCreate(Bundle savedInstanceState) {
        p.a().a((Context) this);
        p.b().c(true);
        super.onCreate(savedInstanceState);
        a.a(this, "show_all_k");
    }

    @Override
    protected void onStart() {
        super.onStart();
        p.a().a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        p.a().b(this);
    }

    @Override
    public org.andengine.b.c.c a() {
        camera = new c(0, 0, screenWidth, screenHeight, screenWidth * 3, 10, 10);
        org.andengine.b.c.c engineOptions = new org.andengine.b.c.c(true, f.LANDSCAPE_FIXED,
                new org.andengine.b.c.a.d(screenWidth, screenHeight), camera);
        engineOptions.e().a(true);
        engineOptions.e().b().a(true);
        engineOptions.d().a(true);

        // The managers are created here, alongside the options, so the later scene callbacks that
        // read sceneManager find it set.
        textures = new GameTextures(this);
        sounds = new SoundManager(this);
        sceneManager = new SceneManager(this, textures, sounds);
        return engineOptions;
    }

    @Override
    protected int b() {
        // b() and c() return the layout resource and the id of the render view inside that layout.
        return R.layout.with_advertisement;
    }

    @Override
    protected int c() {
        return R.id.render_surface_view;
    }

    @Override
    public void a(b callback) {
        // Only the splash scene is loaded at this point. callback.a() is invoked afterwards.
        sceneManager.loadScene(SceneType.SPLASH);
        callback.a();
    }

    @Override
    public void a(org.andengine.d.c sceneCallback) {
        sceneCallback.a(sceneManager.getScene(SceneType.SPLASH));
    }

    @Override
    public void a(org.andengine.c.e.e scene, org.andengine.d.d callback) {
        // Asset loading and the switch to the title scene are handed to GameStartTask through
        // a(Runnable). callback.a() is then invoked right away.
        a(new GameStartTask(this));
        callback.a();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listed keys return whatever the scene manager answers. Before sceneManager exists,
        // they are reported as handled (true) and have no effect.
        boolean processed = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_BACK:
                if (sceneManager != null) {
                    processed = sceneManager.onKeyDown(keyCode, event);
                }
                break;
            default:
                processed = super.onKeyDown(keyCode, event);
        }
        return processed;
    }

}
