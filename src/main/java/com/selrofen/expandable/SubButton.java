package com.selrofen.expandable;

import android.util.Log;

import org.andengine.c.a_2;
import org.andengine.c.b.m;
import org.andengine.c.b.n;
import org.andengine.c.b.p;
import org.andengine.c.c_2;
import org.andengine.c.h.b_2;

/**
 * A sub button of {@link ItemMenu}, moved away from the anchor when the group
 * expands and back when it collapses. Its children are:
 * <ol>
 * <li>The label image (first child).</li>
 * <li>An optional label container holding the label text (second child).</li>
 * </ol>
 */
class SubButton extends a_2 implements ButtonItem {
	
	/**
	 * The fade, move and scale effects all use this duration, so every transition lasts the same
	 * time.
	 */
	private final float animDuration = 0.3f;
	private final float animDelay = 0.1f;
	
	private final int index;
	private int position;
	
	final ItemMenu group;
	boolean busy = false;
	
	final org.andengine.c.b.b fadeIn;
	final org.andengine.c.b.b fadeOut;
	private final org.andengine.c.b.i fadeListener;
	
	private final m moveToOpen;
	private final m moveToClosed;
	private final p scaleUp;
	private final p scaleDown;
	private final org.andengine.c.b.i stateListener;
	final n expandSequence;
	final n collapseSequence;
	
	public SubButton(ItemMenu group, int index, int position, Direction dir, Side side) {
		super(group.o()*0.5f, group.p()*0.5f);
		
		this.group = group;
		this.index = index;
		this.position = position;
		
		// set label fade effect
		if (side != null) {
			fadeIn = new org.andengine.c.b.b(animDuration, 0f, 1f);
			fadeOut = new org.andengine.c.b.b(animDuration, 1f, 0f);
			fadeListener = new BubbleTouchListener(this);
			fadeIn.a(fadeListener);
			fadeOut.a(fadeListener);
		} else {
			fadeIn = null;
			fadeOut = null;
			fadeListener = null;
		}
		
		// set position
		final int pos = group.positionCounts[dir.ordinal()]++;
		final int offset;
		if (dir == Direction.UP) {
			offset = 1;
		} else {
			offset = -1;
		}
		
		final float fromY = group.anchor.n();
		// With UP, pos 2 and anchor.p() of 50, toY = anchor.n() + 3.15 * 50 = anchor.n() + 157.5.
		final float toY = group.anchor.n()+offset*(pos+1.15f)*group.anchor.p();
		
		moveToOpen = new m(animDuration,
				fromY, toY);
		
		moveToClosed = new m(animDuration,
				toY, fromY);
		
		// set scale effect
		scaleUp = new p(animDuration, 0.1f, 1f);
		scaleDown = new p(animDuration, 1f, 0.1f);
		
		// set expand effect
		stateListener = new ToggleTouchListener(this);
		// One listener serves both sequences and tells them apart by identity, so each sequence
		// must stay a distinct object.
		expandSequence = new n(stateListener, new org.andengine.c.b.h[] {moveToOpen, scaleUp});
		
		// set collapse effect
		collapseSequence = new n(stateListener, new org.andengine.c.b.h[] {moveToClosed, scaleDown});
	}
	
	/**
	 * When x() == 2 and the button has a side, a collapse runs in two stages: fadeOut on d(1)
	 * first, then BubbleTouchListener starts collapseSequence once a reports it.
	 */
	public void setExpanded(boolean expanded) {
		if (expanded) {
			// when expanding
			f(false);
			d(true);
			expandSequence.c();
			a(expandSequence);
		} else {
			// when collapsing
			if (isExpanded() && fadeOut != null) {
				if (x() == 2) {
					final c_2 labelContainer = d(1);
					fadeOut.c();
					labelContainer.a(fadeOut);
				}
			} else {
				collapseSequence.c();
		    	a(collapseSequence);
			}
		}
	}
	
	@Override
	public void a(c_2 child) {
		super.a(child);
		
		// Resizes only while v holds exactly one entry, which the class comment names as the label
		// image; later children leave the size unchanged.
		if (v == null || v.size() != 1)
			return;
		
		// only the label image is attached:
		// set SubButton size as the size of label image.
		final c_2 labelImage = y();
		f(labelImage.o());
		g(labelImage.p());
	}
	
	@Override
	public boolean a(org.andengine.input.a.a_2 pAreaTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		final int action = pAreaTouchEvent.e();
		switch (action) {
		case 0: // down
			final c_2 entity = y();
			if (entity != null) {
				entity.h(1.3f);
			}
			break;
		case 1: // up
			final c_2 _entity = y();
			if (_entity != null) {
				_entity.h(1f);
			}
			
			// Runs before the busy check, so it also runs for a skipped click.
			group.c();
			if (busy) {
				Log.i(group.tag, "SubButton ("+index+") is busy, skip this one click.");
				break;
			}
			// notify the group's listener
			if (group.subButtonListener != null) {
				group.subButtonListener.accept(this);
			}
			break;
		case 2: // move
			// ignore
			break;
		default:
			Log.w(group.tag, "Unexpected action("+action+") happens in SubButton.onAreaTouched.");
			break;
		}
		return true;
	}
	
	@Override
	public int getId() {
		return index;
	}

	@Override
	public int getPosition() {
		return position;
	}
	
	@Override
	public void setPosition(int position) {
		this.position = position;
		
		final c_2 labelImage = y();
		if (labelImage != null) {
			// Each of the two layouts is updated only if it is an org.andengine.c.g.f and position
			// is below its ah(); otherwise only the stored position changes.
			if (labelImage instanceof org.andengine.c.g.f) {
				final org.andengine.c.g.f tiledIcon = (org.andengine.c.g.f) labelImage;
				if (position < tiledIcon.ah()) {
					tiledIcon.a(this.position);
				}
			}
			
			final c_2 backboard = labelImage.y();
			if (backboard != null && backboard instanceof org.andengine.c.g.f) {
				final org.andengine.c.g.f tiledIcon = (org.andengine.c.g.f) backboard;
				if (position < tiledIcon.ah()) {
					tiledIcon.a(this.position);
				}
			}
		}
	}

	/**
	 * !WARNING: not thread safe
	 */
	public boolean isExpanded() {
		return x() == 2;
	}
	
	@Override
	public void setLabel(CharSequence label) {
		if (x() == 2) {
			final c_2 labelContainer = d(1);
			final c_2 text = labelContainer.y();
			if (text != null && text instanceof b_2) {
				final b_2 t = (b_2) text;
				CharSequence old = t.aa();
				final float prevWidth = t.o();
				t.a(label);
				// Only a change in length re-centres, so a same-length label of different width
				// keeps the old offset.
				if (old.length() != label.length()) {
					final float width = t.o();
					//pivot offset at center (0.5f*width)
					final float translate = 0.5f*(width - prevWidth);
					t.b(t.m()+translate, t.n()); // correct the position
					if (labelContainer instanceof org.andengine.c.d.a_2) {
						final org.andengine.c.d.a_2 b = (org.andengine.c.d.a_2) labelContainer;
						// The container is moved by half its own width change, then given the
						// text's width.
						final float _translate = 0.5f*(width - b.o());
						b.b(b.m()+_translate, b.n()); // correct the position
						b.f(width); // correct the width
					}
				}
			}
			
		}
	}
	
}
