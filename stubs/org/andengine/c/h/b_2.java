/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.h;

/**
 * Text. Its size follows the font size and the text: each character is 0.6 of the font size wide
 * and each line 1.2 of it high, after wrapping by the text options.
 */
public class b_2 extends org.andengine.c.a_2 {
	private final org.andengine.opengl.a.e font;
	private final c options;
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		// AndEngine sizes this text's capacity to its first text, so a longer later a(text)
		// throws, while here any length fits.
		this(x, y, font, text, (c) null, vertexBufferObjectManager);
	}

	/** maxChars is the room kept for later texts; this stand-in needs none. */
	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, int maxChars,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		// In AndEngine a later text longer than maxChars throws.
		this(x, y, font, text, (c) null, vertexBufferObjectManager);
	}

	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, c options,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y);
		this.font = font;
		this.options = options;
		a(text);
	}

	/** Sets the text; the size follows it. */
	public void a(CharSequence text) {
		this.text = text;
		float charWidth = font.getSize() * 0.6f;
		boolean wrap = options != null && options.autoWrap != a_2.NONE;
		boolean words = wrap && options.autoWrap == a_2.WORDS;
		int maxChars = wrap ? Math.max(1, (int) (options.autoWrapWidth / charWidth)) : Integer.MAX_VALUE;
		int lineCount = 0;
		int longest = 0;
		for (String paragraph : text.toString().split("\n", -1)) {
			String line = "";
			for (String part : paragraph.split(words ? " " : "")) {
				String longer = line.isEmpty() ? part : line + (words ? " " : "") + part;
				if (longer.length() > maxChars && !line.isEmpty()) {
					lineCount++;
					longest = Math.max(longest, line.length());
					line = part;
				} else {
					line = longer;
				}
			}
			lineCount++;
			longest = Math.max(longest, line.length());
		}
		f(longest * charWidth);
		g(lineCount * font.getSize() * 1.2f);
	}

	public CharSequence aa() {
		return text;
	}
}
