/*
 * Builds a quit confirmation dialog from TitleScene's resources: a full-size rectangle given 0, 0,
 * 0, 0.6f, then a layer holding a 420 by 240 box from dialogTexture with edge values 14, 13, 14,
 * 13, a message wrapped at 390, and two buttons with ids 0 (yes) and 1 (no). The TitleScene is
 * passed to both buttons as their last argument. buildDialog must be called after construction.
 */
package com.selrofen.game.poker99.scene;

import org.andengine.c.d.a_2;
import org.andengine.c.h.b_2;

import com.selrofen.game.poker99.R;

public class QuitDialogScene extends org.andengine.c.e.e {

	// View refs
	private final TitleScene scene;

	// size of the dialog
	private final int dialogWidth = 420;
	/**
	 * The button y below hard-codes -120, which is minus half of this 240. Changing dialogHeight
	 * without changing -120 moves the buttons relative to the box.
	 */
	private final int dialogHeight = 240;
	
	public QuitDialogScene(TitleScene scene) {
		this.scene = scene;
		a(false);
		b(true);
	}
	
	public void onLoadResources() {
	}
	
	public void buildDialog() {
		// Dim backgrounds
		a_2 rect = new a_2(scene.vertexBufferObjectManager.k(),
				scene.vertexBufferObjectManager.l(), scene.vertexBufferObjectManager
						.g(), scene.vertexBufferObjectManager
						.h(), scene.camera.h());
		rect.a(0, 0, 0, 0.6f);
		a(rect);

		// Dialog body and its layer
		final org.andengine.c.a_2 layer = new org.andengine.c.a_2(scene.vertexBufferObjectManager.k(),
				scene.vertexBufferObjectManager.l());
		a(layer);

		// Dialog background
		org.andengine.c.g.d bodyBox = new org.andengine.c.g.d(0, 0, dialogWidth, dialogHeight
				, scene.resourceManager.dialogTexture
				, 14, 13, 14, 13
				, scene.camera.h());
		layer.a(bodyBox); // Attach to layer

		// Dialog Message text
		b_2 textMessage = new b_2(0, 48, scene.resourceManager.bodyFont
				, scene.engine.getString(R.string.quit_message)
				, new org.andengine.c.h.c(org.andengine.c.h.a_2.CJK, 390f)
				, scene.camera.h());
		layer.a(textMessage); // Attach to layer

		// Yes button
		org.andengine.c.g.a_2 yesButton = new org.andengine.c.g.a_2(-105, -120f + 0.5f * scene.resourceManager.buttonTexture.c(0) + 15
				, scene.resourceManager.buttonTexture
				, scene.camera.h()
				, scene);

		// Id 0 marks yes and 1 marks no for the TitleScene passed in.
		yesButton.b(0);
		b_2 yesLabel = new b_2(yesButton.o() * 0.5f, yesButton.p() * 0.5f
				, scene.resourceManager.bodyFont
				, scene.engine.getString(R.string.quit_yes)
				, scene.camera.h());
		yesButton.a(yesLabel);
		layer.a(yesButton); // Attach to layer
		this.a((org.andengine.c.e.d) yesButton); // Register touch event

		// No button
		org.andengine.c.g.a_2 noButton = new org.andengine.c.g.a_2(105, -120f + 0.5f * scene.resourceManager.buttonTexture.c(0) + 15
				, scene.resourceManager.buttonTexture
				, scene.camera.h()
				, scene);

		noButton.b(1);
		b_2 noLabel = new b_2(noButton.o() * 0.5f, noButton.p() * 0.5f
				, scene.resourceManager.bodyFont
				, scene.engine.getString(R.string.quit_no)
				, scene.camera.h());
		noButton.a(noLabel);
		layer.a(noButton); // Attach to layer
		this.a((org.andengine.c.e.d) noButton); // Register touch area
	}
}
