package com.selrofen.game.poker99.scene;

import com.selrofen.game.poker99.cards.Direction;
import com.selrofen.game.poker99.manager.SoundEffect;

/**
 * Runs one step of GameScene's state machine per update, choosing the step by currentState. Seat 0
 * is the human and every other seat is an NPC.
 */
class GameStateUpdater implements org.andengine.b.b.d {
    final GameScene scene;
    /**
     * These hold the NPC choice from WAIT_NPC_AI__INIT until WAIT_NPC_AI__PLAY_AND_ASSIGN, so the
     * card played after the delay is the one picked earlier.
     */
    private CardAction selectedAction;
    private int selectedValue;
    private int selectedResult;

    GameStateUpdater(final GameScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public void a(final float pSecondsElapsed) {
        // Seconds accumulated here are compared with speedScales[speedLevel] in the timed states.
        scene.stateTime += pSecondsElapsed;
        switch (scene.currentState) {
        //
        // 發牌初始化
        //
        case CARD_DEAL__INIT:
            for (int i = 0; i < scene.gameConfig.playerCount; i++) {
                scene.cards[i].setTouchEnabled(false);
            }
            scene.spotSprite.c(false);
            for (int i = 0; i < scene.gameConfig.playerCount; i++) {
                scene.playerFinished[i] = false;
            }
            // When reversed is true, the turn moves to the next higher seat index.
            scene.reversed = true;
            scene.scoreSprite.setDirection(scene.reversed ? Direction.CCW : Direction.CW);
            scene.score = 0;
            scene.scoreSprite.setScore(scene.score, CardAction.CARD_NORMAL);

            scene.gameConfig.reset();
            scene.gameConfig.shuffle(scene.gameConfig.shuffleCount);

            GameScene.access$3000(scene, scene.gameConfig.playerCount);
            GameScene.access$3100(scene, true, scene.gameConfig.playerCount);
            GameScene.access$3200(scene, scene.gameConfig.playerCount);

            // The human always gets normalStyle and each NPC gets a random special style. These
            // styles sort each hand once dealing ends.
            for (int i = 0; i < scene.gameConfig.playerCount; i++) {
                if (i == 0) {
                    scene.playerStyles[0] = scene.normalStyle;
                } else {
                    scene.playerStyles[i] = scene.specialStyles[
                            scene.random.nextInt(scene.specialStyles.length)];
                }
            }

            GameScene.access$3300(scene, GameState.CARD_DEAL__DEALING);

            break;

        //
        // 發牌中
        //
        case CARD_DEAL__DEALING:
        // Nothing to do per frame: the deal callbacks and touch listeners move these states on.
        case WAIT_PLAYER__WAITING_PLAY:
        case WAIT_PLAYER__WAITING_ASSIGN:
        case GAME_COMPLETED__IDLE:
            break;

        //
        // 選擇起始玩家
        //
        case CHOOSE_WHO_IS_1ST_PLAYER:
            // extraTurns is the seat whose turn it is, and play starts at seat 0.
            scene.extraTurns = 0;
            scene.spotSprite.c(true);
            assert (scene.extraTurns >= 0 && scene.extraTurns < scene.gameConfig.playerCount);

            GameScene.access$3300(scene, GameState.CHANGE_TURN__INIT);
            break;

        //
        // 切換玩家初始化
        //
        case CHANGE_TURN__INIT:
            // Skips one finished seat per frame and re-checks on the next frame. The search ends
            // because this class never marks seat 0 as finished.
            if (scene.playerFinished[scene.extraTurns]) {
                // 略過已達成的玩家
                if (scene.reversed) {
                    scene.extraTurns++;
                    if (scene.extraTurns >= scene.gameConfig.playerCount) {
                        scene.extraTurns = 0;
                    }
                } else {
                    scene.extraTurns--;
                    if (scene.extraTurns < 0) {
                        scene.extraTurns = scene.gameConfig.playerCount - 1;
                    }
                }
            } else {
                GameScene.access$3300(scene, GameState.CHANGE_TURN__CHANGE);

            }
            break;

        //
        // 切換玩家中
        //
        case CHANGE_TURN__CHANGE:
            scene.spotSprite.moveTo(scene.cards[scene.extraTurns]);
            if (scene.extraTurns == 0) {
                GameScene.access$3300(scene, GameState.WAIT_PLAYER__INIT);
            } else {
                GameScene.access$3300(scene, GameState.WAIT_NPC_AI__INIT);
            }
            break;

        //
        // 等待使用者出牌初始化
        //
        case WAIT_PLAYER__INIT: {
            int i;
            // 檢查是否所有電腦玩家都已出局
            for (i = 1; i < scene.gameConfig.playerCount; i++) {
                if (!scene.playerFinished[i]) {
                    break;
                }
            }
            if (i == scene.gameConfig.playerCount) {
                GameScene.access$3300(scene, GameState.GAME_COMPLETED__WIN);
            } else if (GameScene.access$3500(scene, 0)) {
                scene.cards[0].setTouchEnabled(true);
                GameScene.access$3300(scene, GameState.WAIT_PLAYER__WAITING_PLAY);
            } else {
                GameScene.access$3300(scene, GameState.GAME_COMPLETED__LOSE);
            }
            break;
        }

        //
        // 等待使用者指定轉向初始化
        //
        case WAIT_PLAYER__WAITING_ASSIGN_INIT:
            // While the human assigns a turn, the human's hand is locked and only unfinished NPC
            // hands take touches. CardTouchListener receives the pick.
            scene.cards[0].setTouchEnabled(false);
            for (int i = 1; i < scene.gameConfig.playerCount; i++) {
                if (!scene.playerFinished[i]) {
                    scene.cards[i].setTouchEnabled(true);
                }
            }
            GameScene.access$3300(scene, GameState.WAIT_PLAYER__WAITING_ASSIGN);
            break;

        //
        // 電腦玩家的AI初始化中
        //
        case WAIT_NPC_AI__INIT:
            // An NPC with no playable card is out: marked finished and its hand shown face up.
            if (GameScene.access$3500(scene, scene.extraTurns)) {
                // 可出牌, AI出牌
                selectedValue = GameScene.access$3700(scene, scene.extraTurns);
                selectedResult = scene.cards[scene.extraTurns].getCardValue(selectedValue);
                selectedAction = GameScene.access$3600(scene, selectedResult);
                GameScene.access$3300(scene, GameState.WAIT_NPC_AI__WAITING_PLAY);
            } else {
                // 無法出牌, 該玩家出局
                scene.playerFinished[scene.extraTurns] = true;
                scene.deckSprites[scene.extraTurns].a(52);
                scene.cards[scene.extraTurns].setAllCardFaces(true, true);
                GameScene.access$3300(scene, GameState.PLAYER_OR_NPC__COMPLETED);
            }
            break;

        //
        // 等待AI推演出結果中
        //
        case WAIT_NPC_AI__WAITING_PLAY:
            // Delays the NPC play by speedScales[speedLevel] seconds.
            if (scene.stateTime > scene.speedScales[scene.gameConfig.speedLevel]) {
                GameScene.access$3300(scene, GameState.WAIT_NPC_AI__PLAY_AND_ASSIGN);
            }
            break;

        //
        // AI執行推演出的出牌動作
        //
        case WAIT_NPC_AI__PLAY_AND_ASSIGN:
            GameScene.access$3400(scene, scene.extraTurns,
                    selectedValue,
                    selectedResult,
                    selectedAction);
            // An assign play sends the turn to the chosen seat instead of the neighbour.
            if (selectedAction == CardAction.CARD_ASSIGN) {
                scene.extraTurns = scene.pickOtherSeat(scene.extraTurns);
            }
            break;
        case PLAYER_OR_NPC__COMPLETED: {
            if (scene.extraTurns == 0) {
                scene.cards[0].setTouchEnabled(false);
            }
            // Steps one seat with wrap-around. With 4 players, forward from 3 gives 0 and backward
            // from 0 gives 3.
            if (scene.reversed) {
                scene.extraTurns++;
                if (scene.extraTurns >= scene.gameConfig.playerCount) {
                    scene.extraTurns = 0;
                }
            } else {
                scene.extraTurns--;
                if (scene.extraTurns < 0) {
                    scene.extraTurns = scene.gameConfig.playerCount - 1;
                }
            }
            GameScene.access$3300(scene, GameState.CHANGE_TURN__INIT);
            break;
        }

        // Waits the same delay before opening the result scene.
        case GAME_COMPLETED__WIN:
            if (scene.stateTime > scene.speedScales[scene.gameConfig.speedLevel]) {
                scene.a(scene.resultScene, false, true, true);
                GameScene.access$3300(scene, GameState.GAME_COMPLETED__IDLE);
                scene.soundManager.play(SoundEffect.WIN);
            }
            break;
        case GAME_COMPLETED__LOSE:
            if (scene.stateTime > scene.speedScales[scene.gameConfig.speedLevel]) {
                scene.a(scene.helpScene, false, true, true);
                GameScene.access$3300(scene, GameState.GAME_COMPLETED__IDLE);
            }
            break;
        default:
            // Only a state with no case gets here, and this only fires when assertions are
            // enabled.
            assert false;
            break;
        }
    }

    @Override
    public void a_() {
    }
}
