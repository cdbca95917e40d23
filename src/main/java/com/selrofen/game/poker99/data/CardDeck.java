package com.selrofen.game.poker99.data;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.selrofen.game.poker99.PokerGameApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/*
 * Preferences must be loaded before creating this instance, and
 * modify the properties of this class will effect the preferences
 * in the same time.
 */
public class CardDeck {
	private final String dataName = "GameData";
	private ArrayList cards;
	private int drawIndex = 0;
	public int cardsPerPlayer; // 4 or 5
	public int decksPerGame; // 1 or 2
	public int playersPerGame; // 2 - 5
	public boolean muteSound;
	public int gameSpeed; // 0, 1, 2
	
	public CardDeck(final SharedPreferences preferences){
		// Always two copies of ids 0 to 51; decksPerGame only limits how much of the list is in
		// play.
		cards = new ArrayList(104); // maybe 2 decks
		int count = 52;
		for (int i = 0; i < 2; ++i) {
			for (int j = 0; j < count; ++j) {
				cards.add(j);
			}
		}
		
		int dV = 5;
		cardsPerPlayer = preferences.getInt("CardsPerPlayer", dV);
		// An out-of-range stored value falls back to the default and is written back.
		if (cardsPerPlayer > 5 || cardsPerPlayer < 4) {
			cardsPerPlayer = dV;
			// default value 5 may be saved
			preferences.edit().putInt("CardsPerPlayer",
					cardsPerPlayer).commit();
		}
		
		dV = 1;
		decksPerGame = preferences.getInt("DecksPerGame", dV);
		if (decksPerGame > 2 || decksPerGame < 1) {
			decksPerGame = dV;
			preferences.edit().putInt(
					"DecksPerGame", decksPerGame).commit();
		}
		
		dV = 4;
		playersPerGame = preferences.getInt("PlayersPerGame", dV);
		if (playersPerGame > 5 || playersPerGame < 2) {
			playersPerGame = dV;
			preferences.edit().putInt(
					"PlayersPerGame", playersPerGame).commit();
		}
		
		muteSound = preferences.getBoolean("MuteSound", false);
		
		dV = 1;
		gameSpeed = preferences.getInt("GameSpeed", dV);
		if (gameSpeed > 2 || gameSpeed < 0) {
			gameSpeed = dV;
			preferences.edit().putInt(
					"GameSpeed", gameSpeed).commit();
		}
	}
	
	/**
	 * place 2 shuffles all 104 slots; 0 or 1 shuffles the first place*52 slots, so 0 changes
	 * nothing.
	 */
	public void shuffle (final int place) {
		if (place == 2) { // shuffle all
			Collections.shuffle(cards);
		}
		else {
			shuffleRange(0, place * 52);
		}
	}
	
	// shuffles the cards in [rangeBegin, rangeEnd)
	private void shuffleRange(final int rangeBegin,
			final int rangeEnd) {
		Random rand = new Random();
		for (int i = rangeBegin; i < rangeEnd; ++i) {
			Collections.swap(cards, i,
					rand.nextInt(rangeEnd-rangeBegin)+rangeBegin);
		}
	}
  
	public void reset() {
		int count = 52;
		int id;
		for (int i = 0; i < 2; ++i) {
			for (int j = 0; j < count; ++j) {
				id = i*count+j;
				cards.set(id, id%count);
			}
		}
		drawIndex = 0;
	}
	
	public int drawCard() {
		int card = (Integer)cards.get(drawIndex);
		advanceDrawIndex();
		return card;
	}
	
	// swaps the player's card with the next free card and returns that card
	public int takeCard(final int playerId, final int card) {
		// The first playersPerGame*cardsPerPlayer slots are the hands. Slot i is card
		// i/playersPerGame of player i%playersPerGame, e.g. with 4 players, slot 9 is player 1's
		// third card. With two decks the card's twin may sit in another slot, so only the
		// player's own slots are searched.
		int result = -1;
		for (int i = playerId; result == -1 && i < playersPerGame * cardsPerPlayer; i += playersPerGame) {
			if ((Integer) cards.get(i) == card) {
				result = i;
			}
		}
		if (result == -1) {
			throw new IllegalStateException("Card(" + card +
					") is not owned by Player(" + playerId + ").");
		}
		int newCard = (Integer)cards.get(drawIndex);
		// The card given up moves into the draw pile, so it can be drawn again.
		Collections.swap(cards, result, drawIndex);
		advanceDrawIndex();
		return newCard;
	}
	
	/**
	 * When the pile runs out, drawing restarts just past the hands and only the pile is
	 * reshuffled. E.g. with 4 players of 5 cards and one deck, it goes back to 20 and shuffles
	 * [20, 52).
	 */
	private void advanceDrawIndex() {
		++drawIndex;
		if (drawIndex >= decksPerGame * 52) {
			drawIndex = playersPerGame * cardsPerPlayer;
			Log.v(dataName, "No free card available,"
					+ " do shuffle partially");
			shuffleRange(drawIndex,
					decksPerGame * 52);
		}
	}
	
	/**
	 * The field changes only if the commit succeeds; the value is not range-checked here.
	 */
	public void setCardsPerPlayer(final Activity act,
			final int value) {
		SharedPreferences.Editor editor =
				((PokerGameApp)act.getApplication()).preferences.edit();
		editor.putInt("CardsPerPlayer", value);
		if (editor.commit()) {
			cardsPerPlayer = value;
		}
	}
	
	public void setDecksPerGame(final Activity act,
			final int value) {
		SharedPreferences.Editor editor =
				((PokerGameApp)act.getApplication()).preferences.edit();
		editor.putInt("DecksPerGame", value);
		if (editor.commit()) {
			decksPerGame = value;
		}
	}
	
	public void setPlayersPerGame(final Activity act,
			final int value) {
		SharedPreferences.Editor editor =
				((PokerGameApp)act.getApplication()).preferences.edit();
		editor.putInt("PlayersPerGame", value);
		if (editor.commit()) {
			playersPerGame = value;
		}
	}
	
	public void setMuteSound(final Activity act,
			final boolean value) {
		SharedPreferences.Editor editor =
				((PokerGameApp)act.getApplication()).preferences.edit();
		editor.putBoolean("MuteSound", value);
		if (editor.commit()) {
			muteSound = value;
		}
	}
	
	public void setGameSpeed(final Activity act,
			final int value) {
		SharedPreferences.Editor editor =
				((PokerGameApp)act.getApplication()).preferences.edit();
		editor.putInt("GameSpeed", value);
		if (editor.commit()) {
			gameSpeed = value;
		}
	}
	
}
