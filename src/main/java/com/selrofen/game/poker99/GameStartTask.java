/*
 * Runnable that finishes startup once the splash scene is up: it loads textures and then sounds,
 * preloads the other scenes, shows the title scene and calls showAfterLoad on it, in that order.
 */
package com.selrofen.game.poker99;

import com.selrofen.game.poker99.manager.BaseScene;
import com.selrofen.game.poker99.scene.SceneType;

class GameStartTask implements Runnable {
    final PokerGameActivity activity;

    GameStartTask(PokerGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.textures.load();
        activity.sounds.load();
        activity.sceneManager.preloadOthers(SceneType.SPLASH);
        activity.sceneManager.showScene(SceneType.TITLE);
        ((BaseScene) activity.sceneManager.getScene(SceneType.TITLE)).showAfterLoad();
    }
}
