/*
 * Runs the game's state machine once per engine update: a(pSecondsElapsed) adds to scene.stateTime
 * and acts on scene.currentState, and most states end by calling setState. A round goes from deal
 * setup through the deal, then seat 0 starts. The turn loop skips finished seats, moves to the
 * current seat, and either waits for the human or runs the NPC, until a win or a loss. Some states
 * do nothing here because other listeners end them. Timed states compare stateTime with
 * speedDelays[gameSpeed].
 */
package com.selrofen.game.poker99.scene;

import com.selrofen.game.poker99.cards.Direction;
import com.selrofen.game.poker99.manager.SoundEffect;

class GameStateUpdater implements org.andengine.b.b.d {
    final GameScene scene;
    /**
     * These carry the NPC's chosen card from WAIT_NPC_AI__INIT to WAIT_NPC_AI__PLAY_AND_ASSIGN,
     * across the delay in between.
     */
    private CardAction selectedAction;
    private int selectedIndex;
    private int selectedCard;

    GameStateUpdater(final GameScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public void a(final float pSecondsElapsed) {
        // Seconds accumulated here are compared with speedDelays[gameSpeed] in the timed states.
        scene.stateTime += pSecondsElapsed;
        switch (scene.currentState) {
        //
        // 發牌初始化
        //
        case CARD_DEAL__INIT:
            for (int i = 0; i < scene.gameConfig.playersPerGame; i++) {
                scene.cards[i].setTouchEnabled(false);
            }
            scene.spotSprite.c(false);
            for (int i = 0; i < scene.gameConfig.playersPerGame; i++) {
                scene.playerFinished[i] = false;
            }
            // Each round starts with reversed true, which the turn code below treats as moving to
            // the next higher seat.
            scene.reversed = true;
            scene.scoreSprite.setDirection(scene.reversed ? Direction.CCW : Direction.CW);
            scene.score = 0;
            scene.scoreSprite.applyCard(scene.score, CardAction.CARD_NORMAL);

            scene.gameConfig.reset();
            scene.gameConfig.shuffle(scene.gameConfig.decksPerGame);

            scene.arrangePlayers(scene.gameConfig.playersPerGame);
            scene.layoutDeck(true, scene.gameConfig.playersPerGame);
            scene.animateDeal(scene.gameConfig.playersPerGame);

            // Seat 0 always gets normalStyle and each NPC gets a random special style.
            // CardDealListener sorts every hand by these styles once dealing ends, so they must be
            // set here.
            for (int i = 0; i < scene.gameConfig.playersPerGame; i++) {
                if (i == 0) {
                    scene.playerStyles[0] = scene.normalStyle;
                } else {
                    scene.playerStyles[i] = scene.specialStyles[
                            scene.random.nextInt(scene.specialStyles.length)];
                }
            }

            scene.setState(GameState.CARD_DEAL__DEALING);

            break;

        //
        // 發牌中
        //
        case CARD_DEAL__DEALING:
        // These states wait on outside events: CardDealListener ends the deal, and the assign wait
        // ends when CardTouchListener sees a tap on an NPC hand.
        case WAIT_PLAYER__WAITING_PLAY:
        case WAIT_PLAYER__WAITING_ASSIGN:
        case GAME_COMPLETED__IDLE:
            break;

        //
        // 選擇起始玩家
        //
        case CHOOSE_WHO_IS_1ST_PLAYER:
            // Play starts at seat 0.
            scene.currentSeat = 0;
            scene.spotSprite.c(true);
            assert (scene.currentSeat >= 0 && scene.currentSeat < scene.gameConfig.playersPerGame);

            scene.setState(GameState.CHANGE_TURN__INIT);
            break;

        //
        // 切換玩家初始化
        //
        case CHANGE_TURN__INIT:
            // A finished seat is skipped one step per update in the current direction, wrapping at
            // the ends, and the state stays CHANGE_TURN__INIT until an unfinished seat is found.
            // For example, with 4 players, reversed true and seat 3 finished, the next update
            // checks seat 0.
            if (scene.playerFinished[scene.currentSeat]) {
                // 略過已達成的玩家
                if (scene.reversed) {
                    scene.currentSeat++;
                    if (scene.currentSeat >= scene.gameConfig.playersPerGame) {
                        scene.currentSeat = 0;
                    }
                } else {
                    scene.currentSeat--;
                    if (scene.currentSeat < 0) {
                        scene.currentSeat = scene.gameConfig.playersPerGame - 1;
                    }
                }
            } else {
                scene.setState(GameState.CHANGE_TURN__CHANGE);

            }
            break;

        //
        // 切換玩家中
        //
        case CHANGE_TURN__CHANGE:
            scene.spotSprite.b(scene.cards[scene.currentSeat].m(), scene.cards[scene.currentSeat].n());
            // Seat 0 is the human; every other seat goes through the NPC path.
            if (scene.currentSeat == 0) {
                scene.setState(GameState.WAIT_PLAYER__INIT);
            } else {
                scene.setState(GameState.WAIT_NPC_AI__INIT);
            }
            break;

        //
        // 等待使用者出牌初始化
        //
        case WAIT_PLAYER__INIT: {
            int i;
            // 檢查是否所有電腦玩家都已出局
            for (i = 1; i < scene.gameConfig.playersPerGame; i++) {
                if (!scene.playerFinished[i]) {
                    break;
                }
            }
            if (i == scene.gameConfig.playersPerGame) {
                scene.setState(GameState.GAME_COMPLETED__WIN);
            } else if (scene.hasPlayableCard(0)) {
                scene.cards[0].setTouchEnabled(true);
                scene.setState(GameState.WAIT_PLAYER__WAITING_PLAY);
            } else {
                scene.setState(GameState.GAME_COMPLETED__LOSE);
            }
            break;
        }

        //
        // 等待使用者指定轉向初始化
        //
        case WAIT_PLAYER__WAITING_ASSIGN_INIT:
            // Only NPC seats still in play accept touches, so a finished seat cannot be given the
            // turn.
            scene.cards[0].setTouchEnabled(false);
            for (int i = 1; i < scene.gameConfig.playersPerGame; i++) {
                if (!scene.playerFinished[i]) {
                    scene.cards[i].setTouchEnabled(true);
                }
            }
            scene.setState(GameState.WAIT_PLAYER__WAITING_ASSIGN);
            break;

        //
        // 電腦玩家的AI初始化中
        //
        case WAIT_NPC_AI__INIT:
            // With no playable card, the NPC is marked finished and goes straight to
            // PLAYER_OR_NPC__COMPLETED, skipping the delay.
            if (scene.hasPlayableCard(scene.currentSeat)) {
                // 可出牌, AI出牌
                selectedIndex = scene.findPlayableIndex(scene.currentSeat);
                selectedCard = scene.cards[scene.currentSeat].getCardValue(selectedIndex);
                selectedAction = scene.classifyCard(selectedCard);
                scene.setState(GameState.WAIT_NPC_AI__WAITING_PLAY);
            } else {
                // 無法出牌, 該玩家出局
                scene.playerFinished[scene.currentSeat] = true;
                scene.deckSprites[scene.currentSeat].a(52);
                scene.cards[scene.currentSeat].setAllCardFaces(true, true);
                scene.setState(GameState.PLAYER_OR_NPC__COMPLETED);
            }
            break;

        //
        // 等待AI推演出結果中
        //
        case WAIT_NPC_AI__WAITING_PLAY:
            // Delays the NPC play by speedDelays[gameSpeed] seconds.
            if (scene.stateTime > scene.speedDelays[scene.gameConfig.gameSpeed]) {
                scene.setState(GameState.WAIT_NPC_AI__PLAY_AND_ASSIGN);
            }
            break;

        //
        // AI執行推演出的出牌動作
        //
        case WAIT_NPC_AI__PLAY_AND_ASSIGN:
            // playCard runs with the NPC's own seat; for a CARD_ASSIGN play, currentSeat is
            // replaced by pickOtherSeat's choice only afterwards.
            scene.playCard(scene.currentSeat,
                    selectedIndex,
                    selectedCard,
                    selectedAction);
            if (selectedAction == CardAction.CARD_ASSIGN) {
                scene.currentSeat = scene.pickOtherSeat(scene.currentSeat);
            }
            break;
        case PLAYER_OR_NPC__COMPLETED: {
            // Touch is turned off for the human before the turn moves one seat in the current
            // direction, wrapping at the ends. With 4 players and reversed false, seat 0 moves to
            // seat 3.
            if (scene.currentSeat == 0) {
                scene.cards[0].setTouchEnabled(false);
            }
            if (scene.reversed) {
                scene.currentSeat++;
                if (scene.currentSeat >= scene.gameConfig.playersPerGame) {
                    scene.currentSeat = 0;
                }
            } else {
                scene.currentSeat--;
                if (scene.currentSeat < 0) {
                    scene.currentSeat = scene.gameConfig.playersPerGame - 1;
                }
            }
            scene.setState(GameState.CHANGE_TURN__INIT);
            break;
        }

        case GAME_COMPLETED__WIN:
            // Once the delay passes, winMenu is shown and the state goes idle, so the menu and the
            // WIN sound happen only once.
            if (scene.stateTime > scene.speedDelays[scene.gameConfig.gameSpeed]) {
                scene.a(scene.winMenu, false, true, true);
                scene.setState(GameState.GAME_COMPLETED__IDLE);
                scene.soundManager.play(SoundEffect.WIN);
            }
            break;
        case GAME_COMPLETED__LOSE:
            // A loss uses the same delay and shows loseMenu with no sound.
            if (scene.stateTime > scene.speedDelays[scene.gameConfig.gameSpeed]) {
                scene.a(scene.loseMenu, false, true, true);
                scene.setState(GameState.GAME_COMPLETED__IDLE);
            }
            break;
        default:
            assert false;
            break;
        }
    }

    @Override
    public void a_() {
    }
}
