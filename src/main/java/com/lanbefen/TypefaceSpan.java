/*
 * Applies one given Typeface to the paint both when text is drawn and when it is measured, so
 * measured width and rendering use the same face.
 */
package com.lanbefen;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Span that draws and measures its text with the given typeface.
 */
public class TypefaceSpan extends android.text.style.TypefaceSpan {
    private final Typeface typeface;

    public TypefaceSpan(String family, Typeface typeface) {
        // The family name only reaches the superclass; both overrides below set the stored
        // typeface instead.
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
