/*
 * Runs one table of a card game in which players take turns adding card ranks to a shared score
 * that must stay at or below 99, and lays out two to five seats, the deck piles and the score
 * display. Play moves through GameState values set by setState. A GameStateUpdater on the scene, a
 * CardTouchListener on every hand and an ActionClickListener on the action button each hold this
 * scene and call back into its package-private methods. playCard is the common path for any seat:
 * it draws a replacement through gameConfig, puts the played card on that seat's pile, re-sorts
 * the hand, updates score and reversed, and picks the next state. The back and menu keys and the
 * menu item ids open the pause or rate scenes, restart the deal or return to the title scene.
 */
package com.selrofen.game.poker99.scene;

import android.graphics.Typeface;
import android.view.KeyEvent;

import com.selrofen.game.poker99.PokerGameApp;
import com.selrofen.game.poker99.R;
import com.selrofen.game.poker99.manager.BaseScene;
import com.selrofen.game.poker99.manager.GameTextures;
import com.selrofen.game.poker99.manager.SceneManager;
import com.selrofen.game.poker99.manager.SoundManager;
import com.selrofen.game.poker99.cards.CardTapListener;
import com.selrofen.game.poker99.cards.CardInfo;
import com.selrofen.game.poker99.cards.CardPairView;
import com.selrofen.game.poker99.cards.CardTable;
import com.selrofen.game.poker99.cards.PlayerHand;
import com.selrofen.game.poker99.cards.SelectionListener;
import com.selrofen.game.poker99.data.AssignCardStyle;
import com.selrofen.game.poker99.data.CardDeck;
import com.selrofen.game.poker99.data.NormalCardStyle;
import com.selrofen.game.poker99.data.PassCardStyle;
import com.selrofen.game.poker99.data.RankComparator;
import com.selrofen.game.poker99.data.ReverseCardStyle;

import java.util.Random;

import org.andengine.c.a_2;
import org.andengine.c.e.b.b_2;

public class GameScene extends BaseScene implements b_2 {
	// ===========================================================
	// Constants
	// ===========================================================
	private final boolean debugMode = false;
	/**
	 * Passed as the first argument to every deal animation that animateDeal sets up.
	 */
	private final float fadeDuration = 0.2f;
	
	/**
	 * Seat numbers index cards, deckSprites, playerFinished and playerStyles alike. Seat 0 is the
	 * only hand built with false as PlayerHand's fourth argument, and the only one whose touch
	 * playCard switches off.
	 */
	public final int seatSelf = 0;
	public final int seatOne = 1;
	public final int seatTwo = 2;
	public final int seatThree = 3;
	public final int seatFour = 4;

	// ===========================================================
	// Fields
	// ===========================================================
	int dealRound = 0;
	/**
	 * Shared by pickOtherSeat for its random choice of seat.
	 */
	Random random = new Random();
	float[] speedDelays = { 2.0f, 1.5f, 1.0f };

	private a_2 cardContainer;
	/**
	 * Each of these helpers is given this scene, so it can drive the state machine and reach the
	 * package-private fields and methods.
	 */
	private org.andengine.b.b.d stateUpdater = new GameStateUpdater(this);
	private SelectionListener cardTouchListener = new CardTouchListener(this);
	private CardTapListener buttonListener = new ActionClickListener(this);

	private org.andengine.opengl.c.a.a.c atlas;
	private org.andengine.opengl.c.c.c orderRegion;
	private org.andengine.opengl.c.c.c digitsRegion;
	private org.andengine.opengl.c.c.b spotRegion;
	private org.andengine.opengl.a.e font;

	org.andengine.c.g.f[] deckSprites;
	PlayerHand[] cards;
	CardTable scoreSprite;
	org.andengine.c.g.e spotSprite;
	CardPairView actionButton;

	CardDeck gameConfig;
	boolean[] playerFinished;

	// card deck
	final float[] deckPosition = new float[2];
	/**
	 * Six rows for five seats. The constructor fills row 5 with a copy of deckPosition, and
	 * layoutDeck rewrites rows 0 to playerCount-1 each time it spreads the piles.
	 */
	private float[][] freePositions = new float[6][2];
	private float[] freeRotations = new float[5];
	/**
	 * dealCard raises this by one before each use, so within one layout the first card played gets
	 * 1, the next gets 2, and so on; layoutDeck sets it back to 0.
	 */
	private int placedCount;
	/**
	 * One per seat, and all of them share the single CardDealListener built in the constructor.
	 */
	org.andengine.c.b.l[] dealAnimations;

	// player hands
	CardInfo[] actionInfos;
	/**
	 * The constructor only allocates the five slots. playCard reads the slot of the seat that
	 * plays to re-sort that hand.
	 */
	RankComparator[] playerStyles;
	RankComparator normalStyle;
	RankComparator[] specialStyles;

	// turn & card effect, assert it is zero-based
	GameState currentState;
	float stateTime;
	boolean reversed;
	int currentSeat;
	/**
	 * Running total compared against 99 by hasPlayableCard, findPlayableIndex and classifyCard;
	 * within this class only playCard changes it.
	 */
	int score;

	private PauseMenuScene pauseMenu;
	ResultMenuScene winMenu;
	GameResultMenu loseMenu;
	private RateDialogScene rateDialog;

	// ===========================================================
	// Constructors
	// ===========================================================
	public GameScene(org.andengine.d.a.b activity, SceneManager manager, GameTextures textures, SoundManager sounds) {
		super(activity, manager, textures, sounds);

		ad();
		b(true);
		// Hand sizes and player counts are read from this options object on the application, not
		// from this scene.
		gameConfig = ((PokerGameApp)engine.getApplication()).options;
		playerFinished = new boolean[5];

		// The deck sits 200 units to the right of k(), at height l(). Row 5 of freePositions keeps
		// the same point.
		deckPosition[0] = vertexBufferObjectManager.k() + 200;
		deckPosition[1] = vertexBufferObjectManager.l();
		freePositions[5][0] = deckPosition[0];
		freePositions[5][1] = deckPosition[1];

		// animate deal card
		CardDealListener listener = new CardDealListener(this);
		dealAnimations = new org.andengine.c.b.l[5];
		for (int i = 0; i < dealAnimations.length; ++i) {
			dealAnimations[i] = new org.andengine.c.b.l(1.0f, 0.0f, 0.0f, 0.0f, 0.0f, listener);
			dealAnimations[i].a(true);
		}

		// init action infos
		actionInfos = new CardInfo[2];
		for (int i = 0; i < actionInfos.length; ++i)
			actionInfos[i] = new CardInfo();

		// init comparator
		playerStyles = new RankComparator[5];
		normalStyle = new NormalCardStyle();
		specialStyles = new RankComparator[3];
		specialStyles[0] = new AssignCardStyle();
		specialStyles[1] = new ReverseCardStyle();
		specialStyles[2] = new PassCardStyle();

		pauseMenu = new PauseMenuScene(this);
		winMenu = new ResultMenuScene(this);
		loseMenu = new GameResultMenu(this);
	}

	@Override
	public void loadResources() {
		atlas = new org.andengine.opengl.c.a.a.c(camera.i(), 1024, 1024,
				org.andengine.opengl.c.g.d);
		orderRegion = org.andengine.opengl.c.a.a.b.a(atlas, engine, "order.png", 2, 1);
		digitsRegion = org.andengine.opengl.c.a.a.b.a(atlas, engine, "digits.png", 5, 2);
		spotRegion = org.andengine.opengl.c.a.a.b.a(atlas, engine, "spot.png");
		// A build failure is only printed, and loading goes on to the font and the menus.
		try {
			atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			atlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}

		// Integer.valueOf throws NumberFormatException if the action_btn_text_size string is not a
		// plain integer.
		int buttonFontSize = Integer.valueOf(engine.getString(R.string.action_btn_text_size));
		font = new org.andengine.opengl.a.a_2(camera.j(), new org.andengine.opengl.c.a_2(camera.i(), 256, 128,
				org.andengine.opengl.c.d.RGBA_4444, org.andengine.opengl.c.g.b), Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), buttonFontSize, true,
				org.andengine.e.a.b.a.a);
		font.d();

		// The three menus load their resources here and build their layouts in createScene.
		pauseMenu.onLoadResources();
		winMenu.onLoadResources();
		loseMenu.onLoadResources();
	}

	@Override
	public org.andengine.c.e.e createScene() {
		Z().a(0.25f, 0.5f, 0.25f);

		spotSprite = new org.andengine.c.g.e(vertexBufferObjectManager.g() * 2, 0, spotRegion, camera.h());
		spotSprite.c(false);
		spotSprite.h(8);
		a(spotSprite);

		cardContainer = new a_2();
		a(cardContainer);

		// Indexes 0 to 4 are the per-seat piles kept in cardContainer. Index 5 is the sprite that
		// animateDeal moves; it is added to the scene on its own, after the hands.
		deckSprites = new org.andengine.c.g.f[6];
		for (int i = 0; i < deckSprites.length; ++i) {
			deckSprites[i] = new org.andengine.c.g.f(0, 0, resourceManager.cardsTexture, camera.h());
			deckSprites[i].a(52);
			if (i != deckSprites.length - 1)
				cardContainer.a(deckSprites[i]);
		}

		cards = new PlayerHand[5];
		for (int i = 0; i < cards.length; ++i) {
			// Every hand gets 5 as its third argument, and true as its fourth for every seat
			// except 0. Each hand is given its seat index and the shared cardTouchListener.
			cards[i] = new PlayerHand(0, 0, 5, i != 0, resourceManager.cardsTexture.a(53),
				resourceManager.fingerTexture, resourceManager.cardsTexture, camera.h());
			cards[i].b(i);
			a(cards[i]);
			cards[i].setSelectionListener(cardTouchListener);
		}
		// Hand 0 keeps this point for every game; arrangePlayers places only hands 1 to 4.
		cards[0].b(vertexBufferObjectManager.k(), 45);

		a(deckSprites[5]);

		scoreSprite = new CardTable(0, 0, orderRegion, digitsRegion, camera.h(), soundManager);
		scoreSprite.b(scoreSprite.o() * 0.5f + 4, scoreSprite.p() * 0.5f + 4);
		a(scoreSprite);

		actionButton = new CardPairView(vertexBufferObjectManager.g() - 100, 70, font, 7,
				resourceManager.buttonTexture, camera.h());
		actionButton.setListener(buttonListener);
		a(actionButton);
		// stateUpdater is attached only after every sprite, hand and button above has been built.
		a(stateUpdater);

		pauseMenu.buildMenu();
		winMenu.buildMenu();
		loseMenu.buildLayout();

		return this;
	}

	@Override
	public void b_() {
		// Restarts play from the dealing state. setState also zeroes stateTime, so the new state's
		// time starts at zero.
		setState(GameState.CARD_DEAL__INIT);
	}

	@Override
	public void c_() {
		// Only the first playersPerGame seats and their first cardsPerPlayer cards are turned face
		// down. Seat 0's selection is cleared first.
		cards[0].clearSelection();
		for (int i = 0; i < gameConfig.playersPerGame; ++i) {
			for (int j = 0; j < gameConfig.cardsPerPlayer; ++j)
				cards[i].setCardFaceUp(j, false);
		}
	}

	/**
	 * When k() is past 51% of g(), a press only calls a() with half of g() and half of h().
	 * Otherwise it closes the pause menu if that is the one open, or opens the rate dialog or the
	 * pause menu. Both keys return true, so the press is consumed even when aa() is true and ab()
	 * is some other scene.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_MENU:
			float centerX = vertexBufferObjectManager.k();
			if (centerX > vertexBufferObjectManager.g() * 0.51f) {
				vertexBufferObjectManager.a(vertexBufferObjectManager.g() * 0.5f, vertexBufferObjectManager.h() * 0.5f);
			} else {
				if (aa()) {
					if (ab().equals(pauseMenu)) {
						ae();
					}
				} else {
					if (RateDialogScene.shouldShowRateDialog(engine)) {
						// The rate dialog is built once, on first need, and reused on later
						// presses.
						if (rateDialog == null) {
							rateDialog = new RateDialogScene(this);
							rateDialog.loadFont();
							rateDialog.buildDialog();
						}
						a(rateDialog, false, true, true);
					} else {
						a(pauseMenu, false, true, true);
					}
				}
			}
			return true;

		default:
			return false;
		}
	}

	/**
	 * Id 0 only calls ae() when aa() holds. Ids 1 and 3 restart the game: c_ turns the cards face
	 * down, then b_ goes back to CARD_DEAL__INIT. Ids 2 and 4 go to the title scene. Any other id
	 * returns false.
	 */
	@Override
	public boolean a(org.andengine.c.e.b.a_2 pScene, org.andengine.c.e.b.b.a_2 pMenuItem, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// menu item ids
		switch (pMenuItem.b()) {
		case 0:
			if (aa())
				ae();
			return true;

		case 1:
		case 3:
			if (aa()) {
				ae();
			}
			c_();
			b_();
			return true;

		case 2:
		case 4:
			if (aa()) {
				ae();
			}
			sceneManager.showScene(SceneType.TITLE);
			return true;

		default:
			return false;
		}
	}

	// ===========================================================
	// Methods
	// ===========================================================
	void arrangePlayers(final int playerCount) {
		// Hands 2 to 4 are hidden when their index is at or above playerCount, while hand 1 is
		// never hidden here. For example, playerCount 3 hides hands 3 and 4.
		for (int i = 2; i < cards.length; ++i) {
			cards[i].setHidden(i >= playerCount);
		}

		// Seat 1 goes at g() with 270, top seats at h() with 180, and the last seat at 0 with 90.
		// With five players the two top seats sit 160 either side of k(). Any count outside 2 to 5
		// throws IllegalStateException.
		switch (playerCount) {
		case 2:
			cards[1].b(vertexBufferObjectManager.k(), vertexBufferObjectManager.h());
			cards[1].a_(180);
			break;

		case 3:
			cards[1].b(vertexBufferObjectManager.g(), vertexBufferObjectManager.l() + 50);
			cards[1].a_(270);
			cards[2].b(0, vertexBufferObjectManager.l() + 50);
			cards[2].a_(90);
			break;

		case 4:
			cards[1].b(vertexBufferObjectManager.g(), vertexBufferObjectManager.l() + 50);
			cards[1].a_(270);
			cards[2].b(vertexBufferObjectManager.k(), vertexBufferObjectManager.h());
			cards[2].a_(180);
			cards[3].b(0, vertexBufferObjectManager.l() + 50);
			cards[3].a_(90);
			break;

		case 5:
			cards[1].b(vertexBufferObjectManager.g(), vertexBufferObjectManager.l() + 50);
			cards[1].a_(270);
			cards[2].b(vertexBufferObjectManager.k() + 160, vertexBufferObjectManager.h());
			cards[2].a_(180);
			cards[3].b(vertexBufferObjectManager.k() - 160, vertexBufferObjectManager.h());
			cards[3].a_(180);
			cards[4].b(0, vertexBufferObjectManager.l() + 50);
			cards[4].a_(90);
			break;

		default:
			throw new IllegalStateException("Unhandle card position for " + playerCount + " players.");
		}
	}

	/**
	 * With inDeck true, every one of the six sprites gets deckPosition and the values 0 and 52
	 * again. Otherwise the first playerCount piles get per-seat slots around k() and l(), and
	 * placedCount restarts at 0.
	 */
	void layoutDeck(boolean inDeck, final int playerCount) {
		if (inDeck) {
			for (int i = 0; i < deckSprites.length; ++i) {
				deckSprites[i].b(deckPosition[0], deckPosition[1]);
				deckSprites[i].a_(0);
				deckSprites[i].c(true);
				deckSprites[i].a(52);
			}
		} else {
			switch (playerCount) {
			case 2:
				freePositions[0][0] = vertexBufferObjectManager.k();
				freePositions[0][1] = vertexBufferObjectManager.l() - 20;
				freeRotations[0] = 0;
				freePositions[1][0] = vertexBufferObjectManager.k();
				freePositions[1][1] = vertexBufferObjectManager.l() + 60;
				freeRotations[1] = 0;
				break;

			case 3:
				freePositions[0][0] = vertexBufferObjectManager.k();
				freePositions[0][1] = vertexBufferObjectManager.l() + 20;
				freeRotations[0] = 0;
				freePositions[1][0] = vertexBufferObjectManager.k() + 40;
				freePositions[1][1] = vertexBufferObjectManager.l() + 60;
				freeRotations[1] = 240;
				freePositions[2][0] = vertexBufferObjectManager.k() - 40;
				freePositions[2][1] = vertexBufferObjectManager.l() + 60;
				freeRotations[2] = 120;
				break;

			case 4:
				freePositions[0][0] = vertexBufferObjectManager.k();
				freePositions[0][1] = vertexBufferObjectManager.l() - 20;
				freeRotations[0] = 0;
				freePositions[1][0] = vertexBufferObjectManager.k() + 40;
				freePositions[1][1] = vertexBufferObjectManager.l() + 20;
				freeRotations[1] = 270;
				freePositions[2][0] = vertexBufferObjectManager.k();
				freePositions[2][1] = vertexBufferObjectManager.l() + 60;
				freeRotations[2] = 180;
				freePositions[3][0] = vertexBufferObjectManager.k() - 40;
				freePositions[3][1] = vertexBufferObjectManager.l() + 20;
				freeRotations[3] = 90;
				break;

			case 5:
				freePositions[0][0] = vertexBufferObjectManager.k();
				freePositions[0][1] = vertexBufferObjectManager.l() - 20;
				freeRotations[0] = 0;
				freePositions[1][0] = vertexBufferObjectManager.k() + 40;
				freePositions[1][1] = vertexBufferObjectManager.l() + 20;
				freeRotations[1] = 270;
				freePositions[2][0] = vertexBufferObjectManager.k() + 30;
				freePositions[2][1] = vertexBufferObjectManager.l() + 60;
				freeRotations[2] = 210;
				freePositions[3][0] = vertexBufferObjectManager.k() - 30;
				freePositions[3][1] = vertexBufferObjectManager.l() + 60;
				freeRotations[3] = 150;
				freePositions[4][0] = vertexBufferObjectManager.k() - 40;
				freePositions[4][1] = vertexBufferObjectManager.l() + 20;
				freeRotations[4] = 90;
				break;

			default:
				throw new IllegalStateException("Unhandle free card position & rotation for " + playerCount
						+ " players.");
			}

			// Only the first playerCount rows are read, so rows left over from an earlier game
			// with more players are ignored.
			for (int i = 0; i < playerCount; ++i) {
				deckSprites[i].b(freePositions[i][0], freePositions[i][1]);
				deckSprites[i].a_(freeRotations[i]);
				deckSprites[i].c(false);
			}
			placedCount = 0;
		}
	}

	/**
	 * Each seat's animation runs from deckPosition to that seat's point. For example, seat 1 with
	 * three players ends at g() and l()+50, the same point arrangePlayers gives that hand. Only
	 * dealAnimations[0] is attached to deckSprites[5], and dealRound restarts at 0.
	 */
	void animateDeal(int playerCount) {
		deckSprites[5].B();
		dealRound = 0;

		switch (playerCount) {
		case 2:
			dealAnimations[0].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.k(), deckPosition[1], 0);
			dealAnimations[1].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.k(), deckPosition[1],
					vertexBufferObjectManager.h() - 47);
			deckSprites[5].a(dealAnimations[0]);
			break;

		case 3:
			dealAnimations[0].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.k(), deckPosition[1], 0);
			dealAnimations[1].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.g(), deckPosition[1],
					vertexBufferObjectManager.l() + 50);
			dealAnimations[2].a(fadeDuration, deckPosition[0], 0, deckPosition[1], vertexBufferObjectManager.l()
					+ 50);
			deckSprites[5].a(dealAnimations[0]);
			break;

		case 4:
			dealAnimations[0].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.k(), deckPosition[1], 0);
			dealAnimations[1].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.g(), deckPosition[1],
					vertexBufferObjectManager.l() + 50);
			dealAnimations[2].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.k(), deckPosition[1],
					vertexBufferObjectManager.h());
			dealAnimations[3].a(fadeDuration, deckPosition[0], 0, deckPosition[1], vertexBufferObjectManager.l()
					+ 50);
			deckSprites[5].a(dealAnimations[0]);
			break;

		case 5:
			dealAnimations[0].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.k(), deckPosition[1], 0);
			dealAnimations[1].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.g(), deckPosition[1],
					vertexBufferObjectManager.l() + 50);
			dealAnimations[2].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.k() + 160, deckPosition[1],
					vertexBufferObjectManager.h());
			dealAnimations[3].a(fadeDuration, deckPosition[0], vertexBufferObjectManager.k() - 160, deckPosition[1],
					vertexBufferObjectManager.h());
			dealAnimations[4].a(fadeDuration, deckPosition[0], 0, deckPosition[1], vertexBufferObjectManager.l()
					+ 50);
			deckSprites[5].a(dealAnimations[0]);
			break;

		default:
			throw new IllegalStateException("Unhandle deal animation for " + playerCount + " players.");
		}
	}

	/**
	 * Puts cardFace on the seat's pile and hands it the next placedCount, so a later card in the
	 * same layout always gets a larger number than an earlier one.
	 */
	private void dealCard(final int playerNo, final int cardFace) {
		deckSprites[playerNo].a(cardFace);
		deckSprites[playerNo].c(true);
		deckSprites[playerNo].c(++placedCount);
		cardContainer.z();
	}

	void setState(GameState state) {
		currentState = state;
		// Zeroing stateTime means the time spent in the new state is counted from its start.
		stateTime = 0;
	}

	void playCard(final int currentPlayer, final int cardIndex, final int cardValue, final CardAction cardAction) {
		// if player performs computer action then hide finger
		if (currentPlayer == 0) {
			cards[0].setTouchEnabled(false);
			cards[0].clearSelection();
		}

		// remove this card from game
		final int runningCard = gameConfig.takeCard(currentPlayer, cardValue);
		// takeCard runs first and returns the card that fills slot cardIndex. The hand is then
		// re-sorted with this seat's comparator, so the new card need not stay at cardIndex.
		dealCard(currentPlayer, cardValue);
		cards[currentPlayer].setCardValue(cardIndex, runningCard);
		cards[currentPlayer].sortCards(playerStyles[currentPlayer]);

		// apply to subnumber
		switch (cardAction) {
		case CARD_NORMAL:
			// A normal card adds its rank, cardValue % 13 + 1; for example, value 20 adds 8.
			score += cardValue % 13 + 1;
			break;
		case CARD_REVERSE:
			// The direction flag and the score display are flipped together, so the two stay in
			// step.
			reversed = !reversed;
			scoreSprite.toggleDirection();
			break;
		case CARD_ASSIGN:
		case CARD_PASS:
			break;
		case CARD_POS_10:
			// The asserts hold when cardAction came from classifyCard at the current score. It
			// picks +10 only if score + 10 <= 99, and -10 only when score is above 89; for
			// example, score 95 takes -10 and ends at 85.
			score += 10;
			assert score <= 99;
			break;
		case CARD_NEG_10:
			score -= 10;
			assert score >= 0;
			break;
		case CARD_POS_20:
			score += 20;
			assert score <= 99;
			break;
		case CARD_NEG_20:
			score -= 20;
			assert score >= 0;
			break;
		case CARD_TO_99:
			score = 99;
			break;
		default:
			assert false : "Unhandled CardDef";
			break;
		}

		// apply to display
		scoreSprite.applyCard(score, cardAction);

		// update to next state
		if (currentPlayer == 0) {
			// An assign played by seat 0 waits for that player to pick a target. An assign from
			// any other seat goes straight to CHANGE_TURN__INIT. Every other action ends the turn
			// with PLAYER_OR_NPC__COMPLETED.
			if (cardAction == CardAction.CARD_ASSIGN) {
				setState(GameState.WAIT_PLAYER__WAITING_ASSIGN_INIT);
			} else {
				setState(GameState.PLAYER_OR_NPC__COMPLETED);
			}
		} else {
			if (cardAction == CardAction.CARD_ASSIGN) {
				setState(GameState.CHANGE_TURN__INIT);
			} else {
				setState(GameState.PLAYER_OR_NPC__COMPLETED);
			}
		}
	}

	/**
	 * A hand is playable if any card is special, because specials are never refused here, or if a
	 * normal card keeps score at or below 99. For example, score 97 accepts value 1 (rank 2) but
	 * not value 2 (rank 3).
	 */
	boolean hasPlayableCard(final int currentPlayer) {
		boolean playable = false;
		for (int i = 0; i < gameConfig.cardsPerPlayer; ++i) {
			int cardValue = cards[currentPlayer].getCardValue(i);
			boolean isSpecialCard = isSpecialRank(cardValue);
			if (isSpecialCard) {
				playable = true;
				break;
			}

			if (score + (cardValue % 13) + 1 <= 99) {
				playable = true;
				break;
			}
		}
		return playable;
	}

	private boolean isSpecialRank(final int cardValue) {
		boolean isSpecialCard = false;
		// These remainders, ranks 4, 5, 10, 11, 12 and 13, are exactly the ones classifyCard maps
		// to a special action.
		switch (cardValue % 13) {
		case 3:
		case 4:
		case 9:
		case 10:
		case 11:
		case 12:
			isSpecialCard = true;
			break;
		default:
			break;
		}
		return isSpecialCard;
	}
	
	CardAction classifyCard(final int cardValue) {
		CardAction cardAction;
		// Ranks 10 and 12 depend on the current score. For example, value 24 gives remainder 11:
		// with score 70 that is +20 (total 90), while with score 85 it is -20 (total 65), because
		// 105 would pass 99.
		switch (cardValue % 13) {
		case 3:
			cardAction = CardAction.CARD_REVERSE;
			break;
		case 4:
			cardAction = CardAction.CARD_ASSIGN;
			break;
		case 9:
			cardAction = score + 10 <= 99 ? CardAction.CARD_POS_10 : CardAction.CARD_NEG_10;
			break;
		case 10:
			cardAction = CardAction.CARD_PASS;
			break;
		case 11:
			cardAction = score + 20 <= 99 ? CardAction.CARD_POS_20 : CardAction.CARD_NEG_20;
			break;
		case 12:
			cardAction = CardAction.CARD_TO_99;
			break;
		default:
			cardAction = CardAction.CARD_NORMAL;
			break;
		}
		return cardAction;
	}

	int findPlayableIndex(final int currentPlayer) {
		// Uses the same test as hasPlayableCard and returns the first slot that passes, so a seat
		// for which hasPlayableCard is true gets an index below cardsPerPlayer.
		assert currentPlayer > 0 && currentPlayer < gameConfig.playersPerGame;
		int playableCard;
		for (playableCard = 0; playableCard < gameConfig.cardsPerPlayer; ++playableCard) {
			int cardValue = cards[currentPlayer].getCardValue(playableCard);
			boolean isSpecialCard = isSpecialRank(cardValue);
			if (isSpecialCard) {
				break;
			}

			if (score + (cardValue % 13) + 1 <= 99) {
				break;
			}
		}

		assert (playableCard >= 0 && playableCard < gameConfig.cardsPerPlayer);
		return playableCard;
	}
	
	final int pickOtherSeat(final int currentPlayer) {
		// Two passes over the same seats: first count the seats that are not finished and are not
		// currentPlayer, then draw an offset below that count and walk the seats until the offset
		// runs out. For example, with four players, currentPlayer 1 and seat 3 finished, the count
		// is 2; a draw of 1 is used up at seat 0, and seat 2 is returned. Random.nextInt throws
		// IllegalArgumentException when the count is 0.
		int offset = 0;
		for (int i = 0; i < gameConfig.playersPerGame; ++i) {
			if (playerFinished[i] || i == currentPlayer)
				continue;
			++offset;
		}

		assert (offset > 0);

		offset = random.nextInt(offset);
		for (int i = 0; i < gameConfig.playersPerGame; ++i) {
			if (playerFinished[i] || i == currentPlayer)
				continue;
			if (offset == 0)
				return i;
			--offset;
		}

		// The second pass always returns first when the count was positive, since both passes skip
		// the same seats.
		return 0;
	}
}
