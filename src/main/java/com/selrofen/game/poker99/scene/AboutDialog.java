/*
 * Builds the content of an about dialog shown over the title scene: a bordered 500 by 320 panel, a
 * title, the app's version, a wrapped message and a close button. createFont makes the italic
 * serif font that the version label and the message use, so it has to run before buildContent.
 * Layout works downward from near the top of the panel with a running y value, and each element
 * subtracts its own height plus a gap from it.
 */
package com.selrofen.game.poker99.scene;

import android.content.pm.PackageManager;
import android.graphics.Typeface;

import com.selrofen.game.poker99.R;

import org.andengine.c.h.b_2;
import org.andengine.opengl.a.a_2;

public class AboutDialog extends org.andengine.c.e.e {

    /**
     * Panel size; buildContent uses half of each, 250 and 160, as box_width and box_height.
     */
    private final int width = 500;
    private final int height = 320;
    private TitleScene titleScene;
    /**
     * Assigned only in createFont; buildContent reads it for the version label and the message.
     */
    private a_2 font;

    public AboutDialog(TitleScene titleScene) {
        super();
        this.titleScene = titleScene;
        this.a(false);
        this.b(true);
    }

    public void createFont() {
        //
        // 字型
        //
        final org.andengine.opengl.c.a_2 fontTexture;
        fontTexture = new org.andengine.opengl.c.a_2(titleScene.camera.i(),
                512,
                128,
                org.andengine.opengl.c.g.b);

        font = new a_2(titleScene.camera.j(),
                fontTexture,
                Typeface.create(Typeface.SERIF, Typeface.ITALIC),
                32,
                true,
                org.andengine.e.a.b.a.a);

        font.d();
    }

    public void buildContent() {
        org.andengine.c.a_2 dialogContent = new org.andengine.c.a_2(
                titleScene.vertexBufferObjectManager.k(),
                titleScene.vertexBufferObjectManager.l());
        a(dialogContent);

        final float box_width = width * 0.5f;
        final float box_height = height * 0.5f;
        final float board_thickness = 14f;
        org.andengine.c.g.d lightDialog = new org.andengine.c.g.d(0, 0,
                width,
                height,
                titleScene.resourceManager.dialogTexture,
                board_thickness,
                13f,
                14f,
                13f,
                titleScene.camera.h());
        dialogContent.a(lightDialog);

        // Start 20 below the top half-height: 160 - 20 = 140.
        float posY = box_height - 20f;

        b_2 titleText = new b_2(0,
                0,
                titleScene.resourceManager.bodyFont,
                titleScene.engine.getString(R.string.about_dlg_title),
                titleScene.camera.h());
        titleText.b(0, posY - titleText.p() * 0.5f);
        dialogContent.a(titleText);

        // Move down by the title's height plus a gap of 5; each later block repeats this with its
        // own height and gap.
        posY = posY - titleText.p() - 5f;

        // Kept if the package lookup throws NameNotFoundException; otherwise a version name such
        // as 1.2 becomes v1.2.
        String versionName = "v0.0";
        try {
            final String p = titleScene.engine.getPackageName();
            versionName = "v" + titleScene.engine.getPackageManager().getPackageInfo(p, 0).versionName;
        } catch (final PackageManager.NameNotFoundException ignore) {
            ;
        }
        b_2 versionLabelText = new b_2(0,
                0,
                font,
                versionName,
                titleScene.camera.h());
        // x is 250 - 20 - half the label width, so the placement shifts with the length of the
        // version string instead of sitting at x 0 like the other elements.
        versionLabelText.b(box_width - 20f - versionLabelText.o() * 0.5f,
                posY - versionLabelText.p() * 0.5f);
        dialogContent.a(versionLabelText);

        posY = posY - versionLabelText.p() - 5f;

        org.andengine.c.h.a_2 wrappingMode = titleScene.resourceManager.getAutowrapMethod();
        // Wrapping uses the resource manager's method with a line width of 500 - 40 = 460.
        b_2 messageText = new b_2(0,
                0,
                font,
                titleScene.engine.getString(R.string.about_dlg_msg),
                new org.andengine.c.h.c(wrappingMode,
                        width - 40f),
                titleScene.camera.h());
        messageText.b(0, posY - messageText.p() * 0.5f);
        dialogContent.a(messageText);

        posY = posY - messageText.p() - 20f;

        org.andengine.opengl.c.c.c region = titleScene.resourceManager.buttonTexture;
        org.andengine.c.g.a_2 btnClose = new org.andengine.c.g.a_2(0, 0, region, titleScene.camera.h(), titleScene);
        // The button is placed from the bottom half-height, -160 + 20 = -140, and raised by half
        // its own height.
        final float btn_y = -box_height + 20f;
        btnClose.b(0, btnClose.p() * 0.5f + btn_y);
        btnClose.b(2);
        // The label is placed at half the button's own size and is attached to the button, not to
        // dialogContent.
        b_2 btnCloseText = new b_2(btnClose.o() * 0.5f, btnClose.p() * 0.5f,
                titleScene.resourceManager.bodyFont,
                titleScene.engine.getString(R.string.about_dlg_btn_close),
                titleScene.camera.h());
        btnClose.a(btnCloseText);
        dialogContent.a(btnClose);
        a((org.andengine.c.e.d) btnClose);
    }
}
