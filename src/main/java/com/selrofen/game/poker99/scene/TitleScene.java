/*
 * Builds and runs the title screen. loadResources creates the texture regions and fonts.
 * createScene reads those fields, so it must run after loadResources; it lays out an animated
 * background, a fan of four shuffled cards, a start banner, a rules button with a scrolling rules
 * page, and two expanding option menus. Presses on menu items come back through accept, which
 * cycles or toggles a setting, stores it in the shared CardDeck options and rewrites the item's
 * label. The back key and the button callback both act on quitDialog and aboutDialog, which are
 * set up in two stages: their resources in loadResources, then their contents at the end of
 * createScene.
 */
package com.selrofen.game.poker99.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.GLES20;
import android.view.KeyEvent;

import com.selrofen.expandable.ButtonItem;
import com.selrofen.expandable.ItemFilter;
import com.selrofen.expandable.ItemMenu;
import com.selrofen.expandable.Side;
import com.selrofen.game.poker99.PokerGameApp;
import com.selrofen.game.poker99.R;
import com.selrofen.game.poker99.manager.BaseScene;
import com.selrofen.game.poker99.manager.GameTextures;
import com.selrofen.game.poker99.manager.SceneManager;
import com.selrofen.game.poker99.manager.SoundManager;
import com.selrofen.game.poker99.data.CardDeck;

import java.util.Random;

import org.andengine.c.g.b_2;
import org.andengine.opengl.a.a_2;

/**
 * Both ItemMenus built in createScene get this object as their ItemFilter, so every menu item
 * press is routed to accept; presses on other buttons arrive through the a(button, touchX, touchY)
 * override.
 */
public class TitleScene extends BaseScene implements ItemFilter, b_2 {

	private final int layoutWidth = 550;

	private org.andengine.opengl.c.c.b rayRegion;
	private org.andengine.opengl.c.c.c playersTiledRegion, soundTiledRegion, speedTiledRegion;
	private org.andengine.opengl.c.c.b circleMarkRegion, bannerRegion, smallBannerRegion,
			mainButtonBgRegion, subButtonBgRegion,
			miscIconRegion, aboutIconRegion, rateUsIconRegion, optionIconRegion, backIconRegion,
			fireParticleRegion;
	private org.andengine.opengl.a.g titleFont99, titleFont;

	private a_2 ruleFont, ruleTitleFont, ruleBodyFont, mediumFont;
	/**
	 * Indexed by speedSlowIndex, speedNormalIndex and speedFastIndex, which are also the values
	 * handed to setGameSpeed, so a stored game speed is used directly as an index here and must
	 * stay within 0 to 2.
	 */
	private CharSequence[] speedLabels;
	private CharSequence speedSlowLabel, speedNormalLabel, speedFastLabel;

	/**
	 * One accept method serves both menus, so these ids must differ across the options menu and
	 * the misc menu as well as within each.
	 */
	private final int menuPlayersId = 0,
			menuSoundId = 1,
			menuSpeedId = 2,
			menuDecksId = 3,
			menuCardsId = 4,
			menuAboutId = 10,
			menuRateUsId = 11;

	public final int speedSlowIndex = 0, speedNormalIndex = 1, speedFastIndex = 2;

	private final boolean initialFlag = true;

	/**
	 * Twenty-four values in four runs of six; each run is the first run plus a multiple of 13 (3,
	 * 4, 9, 10, 11, 12, then the same plus 13, 26 and 39). The array is shuffled in place by
	 * createScene, and only indexes 1 to 4 are read afterwards.
	 */
	private int[] cards = {3, 4,
			9, 10, 11, 12,
			16, 17,
			22, 23, 24, 25,
			29, 30,
			35, 36, 37, 38,
			42, 43,
			48, 49, 50, 51,
	};

	/**
	 * One generator, created in the constructor, is reused by every shuffle call.
	 */
	private Random random;

	private CardDeck gameSettings;
	/**
	 * Built once from the running package's name, so the rate-us item always targets this app's
	 * store page.
	 */
	private final Uri marketUri;
	private final Intent marketIntent;

	private QuitDialogScene quitDialog;
	private AboutDialog aboutDialog;

	/**
	 * Creates the title scene
	 *
	 * @param activity      the game activity
	 * @param sceneManager  the scene manager
	 * @param textures      the texture resources
	 * @param soundManager  the sound manager
	 */
	public TitleScene(org.andengine.d.a.b activity, SceneManager sceneManager, GameTextures textures, SoundManager soundManager) {
		super(activity, sceneManager, textures, soundManager);

		random = new Random();

		b(true);

		// Settings come from the options object held by the application; accept writes through it
		// and createScene reads the stored values to set each menu item's starting position.
		gameSettings = ((PokerGameApp) engine.getApplication()).options;

		marketUri = Uri.parse("market://details?id=" + engine.getPackageName());
		marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

		// Each label is the option name, a colon and the value text; the three are prebuilt so
		// accept only swaps references when the speed cycles.
		speedSlowLabel = new StringBuilder(engine.getString(R.string.option_menu_speed))
			.append(":").append(engine.getString(R.string.option_menu_speed_slow)).toString();
		speedNormalLabel = new StringBuilder(engine.getString(R.string.option_menu_speed))
			.append(":").append(engine.getString(R.string.option_menu_speed_normal)).toString();
		speedFastLabel = new StringBuilder(engine.getString(R.string.option_menu_speed))
			.append(":").append(engine.getString(R.string.option_menu_speed_fast)).toString();

		speedLabels = new CharSequence[3];
		speedLabels[speedSlowIndex] = speedSlowLabel;
		speedLabels[speedNormalIndex] = speedNormalLabel;
		speedLabels[speedFastIndex] = speedFastLabel;

		// Only constructed here; their resources are loaded in loadResources and their contents
		// built at the end of createScene, and that order must be kept.
		quitDialog = new QuitDialogScene(this);
		aboutDialog = new AboutDialog(this);
	}


	/**
	 * Dialog filter function
	 *
	 * @param dialogItem the dialog item pressed by the user
	 * @return whether if processed
	 */
	@Override
	public boolean accept(ButtonItem dialogItem) {
		int playerCount, speedIndex, soundIndex, deckCount, cardCount;
		boolean processed = true;

		int itemId = dialogItem.getId();

		switch (itemId) {
			case menuRateUsId:
				try {
					engine.startActivity(marketIntent);
				} catch (ActivityNotFoundException e) {
					// no app opens the store page: nothing to show
				}
				break;
			case menuPlayersId:
				// Positions run 0 to 3 and wrap: position 3 becomes 4, which is reset to 0.
				playerCount = dialogItem.getPosition() + 1;
				//Wrap around
				if( playerCount >= 4) playerCount = 0;

				dialogItem.setPosition(playerCount);
				// Adding 2 maps positions 0 to 3 onto 2 to 5 players; createScene starts this item
				// at playersPerGame - 2, the inverse, so position and stored count stay in step.
				gameSettings.setPlayersPerGame(engine, playerCount + 2);
				// The label reads playersPerGame back from gameSettings rather than using the
				// local value.
				dialogItem.setLabel(new StringBuilder(engine.getString(R.string.option_menu_player))
						.append(":").append(gameSettings.playersPerGame).toString());
				break;
			case menuSpeedId:
				// Position cycles 0-2, so speedLabels[speedIndex] stays in range.
				speedIndex = dialogItem.getPosition() + 1;
				//Wrap around
				if( speedIndex > 2) speedIndex = 0;

				dialogItem.setPosition(speedIndex);
				// speedIndex is stored unchanged as the game speed, and createScene later indexes
				// speedLabels with that stored value.
				gameSettings.setGameSpeed(engine, speedIndex);
				dialogItem.setLabel(speedLabels[speedIndex]);
				break;
			case menuDecksId:
				deckCount = gameSettings.decksPerGame;
				// Toggles between one and two decks: 2 gives 1, and any other stored value, such
				// as 1 or 3, gives 2.
				deckCount = (deckCount == 2) ? 1 : 2;
				gameSettings.setDecksPerGame(engine, deckCount);
				dialogItem.setLabel(new StringBuilder(engine.getString(R.string.option_menu_decks))
						.append(":").append(gameSettings.decksPerGame).toString());
				break;
			case menuCardsId:
				cardCount = gameSettings.cardsPerPlayer;
				// Same toggle for hand size: 5 gives 4, anything else gives 5.
				cardCount = (cardCount == 5) ? 4 : 5;
				gameSettings.setCardsPerPlayer(engine, cardCount);
				dialogItem.setLabel(new StringBuilder(engine.getString(R.string.option_menu_cards))
						.append(":").append(gameSettings.cardsPerPlayer).toString());
				break;
			case menuSoundId:
				// Position alternates 0, 1, 0: position 1 becomes 2, which is reset to 0.
				soundIndex = dialogItem.getPosition() + 1;
				if (soundIndex >= 2 ) soundIndex = 0;
				dialogItem.setPosition(soundIndex);
				// Position 1 means muted and 0 means sound on, matching the muteSound ? 1 : 0
				// start position set in createScene.
				gameSettings.setMuteSound(engine, (soundIndex != 0));
				dialogItem.setLabel(new StringBuilder(engine.getString(R.string.option_menu_sound))
					.append(":")
					.append( (gameSettings.muteSound) ?
						engine.getString(R.string.option_menu_sound_off) :
						engine.getString(R.string.option_menu_sound_on)).toString());
				// Applies the stored flag to the sound manager right away, so the change is heard
				// without leaving the screen.
				soundManager.setMuted(gameSettings.muteSound);
				break;
			case menuAboutId:
				// Called with the same three flag arguments that onKeyDown uses when it passes
				// quitDialog.
				a(aboutDialog,false, true, true);
				break;
			default:
				// Ids not handled above return false, so the caller knows this filter ignored the
				// item.
				processed = false;
				break;
		}
		return processed;
	}


	/**
	 * Handles keydown event
	 *
	 * @param keyCode the key code in int
	 * @param event   the key event
	 * @return whether if processed
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = true;

		switch (keyCode) {
			// With a dialog up, back closes it; if that dialog is quitDialog, the activity is also
			// finished. With no dialog, back opens quitDialog. So two back presses quit.
			case KeyEvent.KEYCODE_BACK:
				// Dialog handling runs only when camera or vertexBufferObjectManager is null, or
				// when k() is at most 0.51 times g(); otherwise the branch below calls a(...) with
				// half of g() and half of h(). Using 0.51 instead of 0.5 leaves a margin, so a
				// value of exactly half or slightly above it from float rounding still counts as
				// the first case.
				if (this.camera == null || this.vertexBufferObjectManager == null ||
						this.vertexBufferObjectManager.k() <= this.vertexBufferObjectManager.g() * 0.51f)
					if (aa()) {
						if( ab().equals(quitDialog))
							engine.finish();
						ae();
					} else
						a(quitDialog, false, true, true);
				else {
					// The nested if/else has no braces: the first else pairs with if (aa()), and
					// this else pairs with the outer condition.
					vertexBufferObjectManager.a(this.vertexBufferObjectManager.g() * 0.5f, this.vertexBufferObjectManager.h() * 0.5f);
				}
				break;
			default:
				processed = false;
				break;
		}
		return processed;
	}

	@Override
	public void a(org.andengine.c.g.a_2 button, float touchX, float touchY) {
		switch (button.k()) {
			// Falls through on purpose: after finishing on quitDialog, the open dialog is still
			// closed by ae().
			case 0:
				if (aa() && ab().equals(quitDialog))
					engine.finish();
				// falls through
			case 1:
			// Ids 1 and 2 only call ae(), guarded by aa(); any other id is ignored.
			case 2:
				if(aa()) {
					ae();
				}
				break;
			default:
				break;
		}
	}


	@Override
	public void showAfterLoad() {
		// Activity.runOnUiThread makes the runnable run on Android's UI thread, whatever thread
		// calls this method.
		engine.runOnUiThread(new ShowAdViewRunnable(this));
	}

	/**
	 * Loads resource files
	 */
	@Override
	public void loadResources() {
		// Every region below is registered against the same bitmapTextureAtlas before the try
		// block calls a(...) and f() on that atlas.
		org.andengine.opengl.c.a.a.b.a("gfx/");
		org.andengine.opengl.c.a.a.c bitmapTextureAtlas = new org.andengine.opengl.c.a.a.c(camera.i(),
				1024, 1024, org.andengine.opengl.c.g.b);

		rayRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "ray.png");
		circleMarkRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "circle_mark.png");
		fireParticleRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "particle_fire.png");
		bannerRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "banner.png");
		smallBannerRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "banner_small.png");
		mainButtonBgRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_bg_main.png");
		subButtonBgRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_bg_sub.png");
		optionIconRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_fg_option.png");
		miscIconRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_fg_misc.png");
		playersTiledRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_fg_players.png", 5, 1);
		soundTiledRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_fg_sound.png", 2, 1);
		speedTiledRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_fg_speed.png", 3, 1);
		aboutIconRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_fg_about.png");
		rateUsIconRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_fg_rateus.png");
		backIconRegion = org.andengine.opengl.c.a.a.b.a(bitmapTextureAtlas, engine, "btn_fg_back.png");

		try {
			bitmapTextureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			bitmapTextureAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			// The exception is only printed, so loading goes on to the fonts even if this step
			// fails.
			e.printStackTrace();
		}

		// Each font gets its own texture and has d() called right after it is built; the texts
		// that use these fonts are created in createScene, which therefore depends on this method
		// having run.
		titleFont = new org.andengine.opengl.a.g(camera.j(),
				new org.andengine.opengl.c.a_2(camera.i(), 512, 128, org.andengine.opengl.c.g.b),
				Typeface.createFromAsset(engine.getAssets(), "fonts/YanKai.ttf"), 100, true,
				org.andengine.e.a.b.a.a, 2, org.andengine.e.a.b.a.b_3);
		titleFont.d();

		titleFont99 = new org.andengine.opengl.a.g(camera.j(),
				new org.andengine.opengl.c.a_2(camera.i(), 128, 128, org.andengine.opengl.c.g.b),
				Typeface.createFromAsset(engine.getAssets(), "fonts/KanTan.ttf"), 90, true,
				org.andengine.e.a.b.a.a, 2, org.andengine.e.a.b.a.b_3);
		titleFont99.d();

		ruleFont = new a_2(camera.j(),
				new org.andengine.opengl.c.a_2(camera.i(), 128, 128, org.andengine.opengl.c.g.b),
				Typeface.createFromAsset(engine.getAssets(), "fonts/YanKai.ttf"), 60, true,
				org.andengine.e.a.b.a.a);
		ruleFont.d();

		ruleTitleFont = new a_2(camera.j(),
				new org.andengine.opengl.c.a_2(camera.i(), 1024, 64, org.andengine.opengl.c.g.b),
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC), 44, true,
				org.andengine.e.a.b.a.a);
		ruleTitleFont.d();

		ruleBodyFont = new a_2(camera.j(),
				new org.andengine.opengl.c.a_2(camera.i(), 1024, 256, org.andengine.opengl.c.g.b),
				Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL), 32, true,
				org.andengine.e.a.b.a.a);
		ruleBodyFont.d();

		mediumFont = new a_2(camera.j(),
				new org.andengine.opengl.c.a_2(camera.i(), 512, 128, org.andengine.opengl.c.g.b),
				Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL), 36, true,
				org.andengine.e.a.b.a.a);
		mediumFont.d();


		// The dialogs' own resources are loaded here so that buildDialog and buildContent, called
		// at the end of createScene, find them ready.
		quitDialog.onLoadResources();
		aboutDialog.createFont();
	}

	/**
	 * Create the scene
	 *
	 * @return the current scene
	 */
	@Override
	public org.andengine.c.e.e createScene() {

		Z().a(1f, 0.4f, 0f);

		final org.andengine.c.a.a backgroundScene = new org.andengine.c.a.a(vertexBufferObjectManager.k(), vertexBufferObjectManager.l(),
				vertexBufferObjectManager.g(),
				vertexBufferObjectManager.h());
		a(backgroundScene);

		final org.andengine.c.g.e rayControl = new org.andengine.c.g.e(vertexBufferObjectManager.k(), vertexBufferObjectManager.l(),
				rayRegion, this.camera.h());
		rayControl.h(4f);
		rayControl.a(new org.andengine.c.b.j(
				new org.andengine.c.b.q(
					new org.andengine.c.b.o(120f, 0, 360, org.andengine.e.g.a.d.a()),
					new org.andengine.c.b.o(120f, 0, -360, org.andengine.e.g.a.d.a())
				))
		);
		backgroundScene.a(rayControl);

		final org.andengine.c.g.e circleMarkControl = new org.andengine.c.g.e(vertexBufferObjectManager.k(), vertexBufferObjectManager.l() * 1.125f,
				circleMarkRegion, this.camera.h());
		circleMarkControl.c(1);
		backgroundScene.a(circleMarkControl);

		final org.andengine.c.c.a.c circleEmitter = new org.andengine.c.c.a.c(circleMarkControl.m(), circleMarkControl.n(),
				circleMarkControl.o() * 0.5f);
		final org.andengine.c.c.a_2 circleParticles = new org.andengine.c.c.a_2(circleEmitter,
				16f, 16f,
				100, fireParticleRegion,
				this.camera.h());
		// GL_SRC_ALPHA with GL_ONE is the additive blend pair: each particle's colour, weighted by
		// its alpha, is added to what is behind it, so overlapping particles brighten.
		circleParticles.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		circleParticles.a(new org.andengine.c.c.b.e(1, 0, 0));
		circleParticles.a(new org.andengine.c.c.b.a(0));
		circleParticles.a(new org.andengine.c.c.b.h(0, 360));
		circleParticles.a(new org.andengine.c.c.b.f(6));
		circleParticles.a(new org.andengine.c.c.c.g(0, 5, 1, 2));
		circleParticles.a(new org.andengine.c.c.c.e(0, 3, 1, 1, 0, 0.5f, 0, 0));
		circleParticles.a(new org.andengine.c.c.c.e(4, 6, 1, 1, 0.5f, 1, 0, 1));
		circleParticles.a(new org.andengine.c.c.c.a(0, 1, 0, 1));
		circleParticles.a(new org.andengine.c.c.c.a(5, 6, 1, 0));
		backgroundScene.a(circleParticles);

		backgroundScene.z();

		// The deck order is shuffled each time the scene is built; the fan below shows entries 1
		// to 4.
		shuffle(cards);
		// When this call returns less than 30, entries 1 to 4 are overwritten with fixed values
		// and the shuffle result for them is dropped.
		if ( org.andengine.e.h.a.b(this.engine,"show_all_k") < 30)
		for (int i = 1; i <= 4; i++) {
			// (i-1)*13 + 12 gives 12, 25, 38 and 51 for i = 1 to 4, the last value of each run of
			// 13 in the cards array.
			cards[i] = (i-1)*13 + 12;
		}

		// The four cards are placed symmetrically: x offsets of -120, -40, +40 and +120, and y
		// factors of 1.125, 1.25, 1.25 and 1.125, so the inner pair sits higher.
		final CardButton card1 = new CardButton(this,
				vertexBufferObjectManager.k() - 120f, 1.125f * vertexBufferObjectManager.l(),
				resourceManager.cardsTexture,
				camera.h());
		card1.h(1.5f);
		// 330, 350, 10 and 30 equal -30, -10, 10 and 30 modulo 360, mirroring the x offsets of the
		// four cards.
		card1.a_(330f);
		card1.a(cards[1]);
		backgroundScene.a(card1);

		final CardButton card2 = new CardButton(this, vertexBufferObjectManager.k() - 40f, 1.25f * vertexBufferObjectManager.l(), resourceManager.cardsTexture,
				camera.h());
		card2.h(1.5f);
		card2.a_(350f);
		card2.a(cards[2]);
		backgroundScene.a(card2);

		final CardButton card3 = new CardButton(this, vertexBufferObjectManager.k() + 40f, 1.25f * vertexBufferObjectManager.l(), resourceManager.cardsTexture,
				camera.h());
		card3.h(1.5f);
		card3.a_(10f);
		card3.a(cards[3]);
		backgroundScene.a(card3);

		final CardButton card4 = new CardButton(this, vertexBufferObjectManager.k() + 120f, 1.125f * vertexBufferObjectManager.l(),
				resourceManager.cardsTexture,
				camera.h());
		card4.h(1.5f);
		card4.a_(30f);
		card4.a(cards[4]);
		backgroundScene.a(card4);

		final org.andengine.c.g.d startGame = new StartGameButton(this,
				vertexBufferObjectManager.k(), 200, 550f, 144f,
				bannerRegion,
				72, 80, 80, 72,
				camera.h());
		backgroundScene.a(startGame);

		a((org.andengine.c.e.d) startGame);
		a((org.andengine.c.e.d) card4);
		a((org.andengine.c.e.d) card3);
		a((org.andengine.c.e.d) card2);
		a((org.andengine.c.e.d) card1);

		final org.andengine.c.h.b_2 betaNineText = new org.andengine.c.h.b_2(0, 0, titleFont,
				engine.getString(R.string.gametitle_poker),
				camera.h());
		// x = o()*0.5 + 72 here and x = 478 - o()*0.5 below mirror each other across the banner
		// width of 550 passed to StartGameButton, because 550 - 478 = 72, the first of the values
		// 72, 80, 80, 72.
		betaNineText.b(betaNineText.o() * 0.5f + 72f, 72);
		startGame.a(betaNineText);

		final org.andengine.c.h.b_2 yanzipokerText = new org.andengine.c.h.b_2(0, 0, titleFont99,
				engine.getString(R.string.gametitle_99),
				camera.h());
		yanzipokerText.b(478f - yanzipokerText.o() * 0.5f, 72);
		yanzipokerText.a(new org.andengine.c.b.j(
				new org.andengine.c.b.q(
					new org.andengine.c.b.c(18f),
					new org.andengine.c.b.o(2f, 0, 360, org.andengine.e.g.a.b.a())
				)));
		startGame.a(yanzipokerText);

		final org.andengine.c.h.b_2 mainText = new org.andengine.c.h.b_2(0, 0, ruleFont,
				engine.getString(R.string.gametitle_rule),
				camera.h());
		mainText.b(mainText.o() * 0.5f + 50f, 50f);
		mainText.a(org.andengine.e.a.b.a.b_3);

		// The width 100f + mainText.o() leaves 50 on each side of the text, matching the +50
		// offset used for mainText's x.
		final org.andengine.c.g.d showRule = new SettingsButton(this,
				vertexBufferObjectManager.k(), 70f, 100f + mainText.o(), 100f,
				smallBannerRegion,
				50f, 54f, 54f, 50f,
				camera.h(), mainText);
		showRule.a(mainText);
		backgroundScene.a(showRule);
		a((org.andengine.c.e.d) showRule);

		final ItemMenu menuButton = new ItemMenu(48f, 48f, mainButtonBgRegion, optionIconRegion, camera.h());
		menuButton.setItemFilter(this);
		a(menuButton);

		String tmpText = new StringBuilder(engine.getString(R.string.option_menu_player))
				.append(":").append(gameSettings.playersPerGame).toString();
		// Starts at playersPerGame - 2; for example, 4 stored players gives position 2, and accept
		// adds the 2 back.
		menuButton.addTiledItem(menuPlayersId, gameSettings.playersPerGame - 2,
				new org.andengine.c.h.b_2(0, 0, mediumFont, tmpText, camera.h()),
				Side.RIGHT, subButtonBgRegion, playersTiledRegion, camera.h());
		menuButton.addTiledItem(menuSpeedId, gameSettings.gameSpeed,
				new org.andengine.c.h.b_2(0,0,mediumFont, speedLabels[gameSettings.gameSpeed],
						org.andengine.e.f.a.a(speedSlowLabel.length(),speedNormalLabel.length(),speedFastLabel.length()),
						camera.h()), Side.RIGHT, subButtonBgRegion, speedTiledRegion, camera.h());

		CharSequence text1 = new StringBuilder(engine.getString(R.string.option_menu_sound))
				.append(":").append(engine.getString(R.string.option_menu_sound_on)).toString();
		CharSequence text2 = new StringBuilder(engine.getString(R.string.option_menu_sound))
				.append(":").append(engine.getString(R.string.option_menu_sound_off)).toString();
		// The longer of the on and off label lengths (for example 8 and 9 give 9) is passed to the
		// text whose label accept later swaps between these two forms.
		int charCount = Math.max(text1.length(), text2.length());
		menuButton.addTiledItem(menuSoundId, gameSettings.muteSound ? 1 : 0,
			new org.andengine.c.h.b_2(0,0,mediumFont,
				gameSettings.muteSound ? text2 : text1,
				charCount, camera.h()),
			Side.RIGHT, subButtonBgRegion, soundTiledRegion, camera.h());

		// Applies the stored mute flag when the scene is built, before any menu toggle.
		soundManager.setMuted(gameSettings.muteSound);

		// Placed at g() - 48, mirroring the options menu placed at 48 from the opposite edge.
		final ItemMenu miscButton = new ItemMenu(vertexBufferObjectManager.g() - 48f, 48f,
				mainButtonBgRegion, miscIconRegion, camera.h());
		miscButton.setItemFilter(this);
		a(miscButton);

		miscButton.addItem(menuAboutId,
				new org.andengine.c.h.b_2(0,0,mediumFont, engine.getString(R.string.misc_menu_about),
					camera.h()),
				Side.LEFT, subButtonBgRegion, aboutIconRegion, camera.h());
		miscButton.addItem(menuRateUsId,
				new org.andengine.c.h.b_2(0, 0, mediumFont, engine.getString(R.string.misc_menu_rateus),
					camera.h()),
				Side.LEFT, subButtonBgRegion, rateUsIconRegion, camera.h());

		final org.andengine.c.h.a_2 autoWrap = resourceManager.getAutowrapMethod();

		final ScrollScene ruleScene = new ScrollScene(this,
				vertexBufferObjectManager.g() * 1.5f, vertexBufferObjectManager.h() * 0.5f,
				vertexBufferObjectManager.g() * 0.8f, vertexBufferObjectManager.h() * 0.8f);
		this.a(ruleScene);

		final org.andengine.c.a_2 content = new org.andengine.c.a_2();
		ruleScene.a(content);

		// h_ofs starts at ruleScene.p() and decreases as each block is added: each text is placed
		// at h_ofs minus half its p(), then h_ofs drops by its full p(), so the blocks stack
		// downward without overlap.
		float h_ofs = ruleScene.p();

		final org.andengine.c.h.b_2 basicTitle = new org.andengine.c.h.b_2(
				0, 0,
				ruleTitleFont,
				engine.getString(R.string.rule_desc_basic_title),
				camera.h());
		basicTitle.b(basicTitle.o() * 0.5f, h_ofs - basicTitle.p() * 0.5f);
		h_ofs -= basicTitle.p();
		content.a(basicTitle);

		final org.andengine.c.h.b_2 basicRuleBody = new org.andengine.c.h.b_2(
				0, 0,
				ruleBodyFont,
				engine.getString(R.string.rule_desc_basic_body),
				new org.andengine.c.h.c(autoWrap, vertexBufferObjectManager.g() * 0.78f),
				camera.h());
		basicRuleBody.b(basicRuleBody.o() * 0.5f, h_ofs - basicRuleBody.p() * 0.5f);
		h_ofs -= basicRuleBody.p();
		content.a(basicRuleBody);

		// Adds a fixed 15-unit gap between the basic rules and the card rules.
		h_ofs -= 15f;
		final org.andengine.c.h.b_2 cardRuleTitle = new org.andengine.c.h.b_2(
				0, 0,
				ruleTitleFont,
				engine.getString(R.string.rule_desc_card_title),
				camera.h());
		cardRuleTitle.b(cardRuleTitle.o() * 0.5f, h_ofs - cardRuleTitle.p() * 0.5f);
		h_ofs -= cardRuleTitle.p();
		content.a(cardRuleTitle);

		// K
		final org.andengine.c.h.b_2 cardRuleK = new org.andengine.c.h.b_2(
				0, 0,
				ruleBodyFont,
				engine.getString(R.string.rule_desc_card_k),
				new org.andengine.c.h.c(autoWrap, vertexBufferObjectManager.g() * 0.78f),
				camera.h());
		cardRuleK.b(cardRuleK.o() * 0.5f, h_ofs - cardRuleK.p() * 0.5f);
		h_ofs -= cardRuleK.p();
		content.a(cardRuleK);

		// Q
		final org.andengine.c.h.b_2 cardRuleQ = new org.andengine.c.h.b_2(
				0, 0,
				ruleBodyFont,
				engine.getString(R.string.rule_desc_card_q),
				new org.andengine.c.h.c(autoWrap, vertexBufferObjectManager.g() * 0.78f),
				camera.h());
		cardRuleQ.b(cardRuleQ.o() * 0.5f, h_ofs - cardRuleQ.p() * 0.5f);
		h_ofs -= cardRuleQ.p();
		content.a(cardRuleQ);

		// J
		final org.andengine.c.h.b_2 cardRuleJ = new org.andengine.c.h.b_2(
				0, 0,
				ruleBodyFont,
				engine.getString(R.string.rule_desc_card_j),
				new org.andengine.c.h.c(autoWrap, vertexBufferObjectManager.g() * 0.78f),
				camera.h());
		cardRuleJ.b(cardRuleJ.o() * 0.5f, h_ofs - cardRuleJ.p() * 0.5f);
		h_ofs -= cardRuleJ.p();
		content.a(cardRuleJ);

		// 10
		final org.andengine.c.h.b_2 cardRule10 = new org.andengine.c.h.b_2(
				0, 0,
				ruleBodyFont,
				engine.getString(R.string.rule_desc_card_10),
				new org.andengine.c.h.c(autoWrap, vertexBufferObjectManager.g() * 0.78f),
				camera.h());
		cardRule10.b(cardRule10.o() * 0.5f, h_ofs - cardRule10.p() * 0.5f);
		h_ofs -= cardRule10.p();
		content.a(cardRule10);


		// 5
		final org.andengine.c.h.b_2 cardRule5 = new org.andengine.c.h.b_2(
				0, 0,
				ruleBodyFont,
				engine.getString(R.string.rule_desc_card_5),
				new org.andengine.c.h.c(autoWrap, vertexBufferObjectManager.g() * 0.78f),
				camera.h());
		cardRule5.b(cardRule5.o() * 0.5f, h_ofs - cardRule5.p() * 0.5f);
		h_ofs -= cardRule5.p();
		content.a(cardRule5);

		// 4
		final org.andengine.c.h.b_2 cardRule4 = new org.andengine.c.h.b_2(
				0, 0,
				ruleBodyFont,
				engine.getString(R.string.rule_desc_card_4),
				new org.andengine.c.h.c(autoWrap, vertexBufferObjectManager.g() * 0.78f),
				camera.h());
		cardRule4.b(cardRule4.o() * 0.5f, h_ofs - cardRule4.p() * 0.5f);
		h_ofs -= cardRule4.p();
		content.a(cardRule4);

		// After the last block h_ofs has gone below zero by the amount the content overflows; for
		// example, a start of 400 with 900 of stacked height leaves -500, so the scroll limit is
		// 500.
		ruleScene.setMaxScrollY(-h_ofs);

		// Placed at g() + 48, as ruleScene is centred at g() * 1.5; both lie beyond g().
		final org.andengine.c.g.e closeRuleButton = new SlideButton(this,
				vertexBufferObjectManager.g() + 48f, 48f, mainButtonBgRegion, camera.h());
		closeRuleButton.a(new org.andengine.c.g.e(closeRuleButton.o() / 2, closeRuleButton.p() / 2, backIconRegion, camera.h()));
		a((org.andengine.c.e.d) closeRuleButton);
		a(closeRuleButton);

		// Runs last, after loadResources has called the matching onLoadResources and createFont.
		quitDialog.buildDialog();
		aboutDialog.buildContent();

		return this;
	}

	/**
	 * Swaps each position in turn with an index drawn uniformly from the whole array, including
	 * itself. The result is always a reordering of the original values, and an empty array is left
	 * unchanged.
	 */
	private void shuffle(int[] array) {
		int count = array.length;
		for (int i = 0; i < count; i++) {
			// nextInt(count) returns 0 to count-1; for example, with 24 cards any index from 0 to
			// 23 can be chosen.
			int randomIndex = random.nextInt(count);
			int tmpCard = array[i];

			array[i] = array[randomIndex];
			array[randomIndex] = tmpCard;
		}
	}
}
