/*
 * Application subclass that calls ACRA.init before super.onCreate. It then opens the private
 * "GameOptionsPref" shared preferences and wraps them in a CardDeck, which is exposed as the
 * public options field.
 */
package com.selrofen.game.poker99;

import android.app.Application;
import android.content.SharedPreferences;

import com.selrofen.game.poker99.data.CardDeck;

import org.acra.ACRA;
import org.acra.a.a;

@a(i = "", j = "http://www.bugsense.com/api/acra?api_key=YOUR_API_KEY")
public class PokerGameApp extends Application{
    private final String prefsName = "GameOptionsPref";
    public SharedPreferences preferences;
    public CardDeck options;
    
    @Override
    public void onCreate() {
        ACRA.init(this);
		super.onCreate();
		
        preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        options = new CardDeck(preferences);
    }
    
    @Override
    public void onTerminate() {
    	super.onTerminate();
    }
    
}
