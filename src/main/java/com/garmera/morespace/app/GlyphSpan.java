/*
 * Draws one glyph from a typeface-backed glyph table in place of the spanned text, scaled so that
 * the glyph's height field matches the line height of the current paint. getSize must run before
 * draw, because it stores the scaled width that draw uses for the background rectangle.
 */
package com.garmera.morespace.app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

/**
 * A replacement span that draws a glyph from a {@link GlyphEntry}.
 *
 * <p>{@link #draw} copies the provided {@link Paint} into a {@link TextPaint} and applies
 * any other spans on top of the text before drawing the glyph.
 *
 * <p>{@link #getSize} uses the {@link Paint.FontMetricsInt} of the text and the width of the
 * {@link GlyphEntry}.
 */
public final class GlyphSpan extends ReplacementSpan {

    public final GlyphEntry rasterizer;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    /**
     * Scaled glyph width cached by getSize and used by draw as the background's extent; it stays
     * -1 until getSize runs.
     */
    public short width = -1;

    /**
     * Ratio of line height to the glyph's stored height, taken from the last getSize call.
     */
    public float scale = 1.0f;

    /**
     * Reused across draw calls so that merging other spans' styles does not allocate a new paint
     * each time.
     */
    public TextPaint textPaint;

    public GlyphSpan(GlyphEntry rasterizer) {
        CommonUtils.requireNonNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        TextPaint wp;
        if (text instanceof Spanned) {
            final Spanned spanned = (Spanned) text;
            CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);
            // A copy of the paint is styled only when spans other than this one cover the range,
            // so their changes never reach the caller's paint.
            if (spans.length != 0 && !(spans.length == 1 && spans[0] == this)) {
                if (textPaint == null) {
                    wp = textPaint = new TextPaint();
                } else {
                    wp = textPaint;
                }
                wp.set(paint);
                for (CharacterStyle span : spans) {
                    span.updateDrawState(wp);
                }
            } else if (paint instanceof TextPaint) {
                wp = (TextPaint) paint;
            } else {
                // Without a TextPaint there is no bgColor to read, so the background step is
                // skipped.
                wp = null;
            }
        } else if (paint instanceof TextPaint) {
            wp = (TextPaint) paint;
        } else {
            wp = null;
        }

        // A nonzero bgColor fills the glyph's box. Colour and style are restored afterwards
        // because the paint may belong to the caller.
        if (wp != null && wp.bgColor != 0) {
            float right = x + width;
            int orgColor = wp.getColor();
            Paint.Style orgStyle = wp.getStyle();
            wp.setColor(wp.bgColor);
            wp.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, wp);
            wp.setStyle(orgStyle);
            wp.setColor(orgColor);
        }


        final GlyphRegistry provider = GlyphRegistry.getInstance();
        provider.getClass();

        final Paint drawPaint = (wp != null) ? wp : paint;

        final GlyphEntry entry = this.rasterizer;
        final GlyphSource source = entry.source;
        final Typeface wptf = (Typeface) source.typeface;
        Typeface orgTf = drawPaint.getTypeface();
        // The glyph's typeface is swapped in only for this draw and restored afterwards, so the
        // paint keeps the text's own face.
        drawPaint.setTypeface(wptf);
        // Each glyph occupies two chars in the source array
        canvas.drawText((char[]) source.chars, entry.index * 2, 2, x, y, drawPaint);

        drawPaint.setTypeface(orgTf);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Obtain font metrics from the Paint
        final Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        paint.getFontMetricsInt(fontMetrics);

        // Line height is descent minus ascent; for example, ascent -40 and descent 10 give 50, and
        // with a stored glyph height of 100 the scale is 0.5.
        final float deltaHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f;

        GlyphEntry entry = this.rasterizer;
        final GlyphTable metadata = entry.getMetadata();
        final int ma = metadata.fieldOffset(14);
        final int glyphHeight = ma != 0 ? ((ByteBuffer) metadata.buffer).getShort(ma + metadata.position) : 0;
        this.scale = deltaHeight / glyphHeight;

        final GlyphTable opt = entry.getMetadata();
        final int oa = opt.fieldOffset(14);
        if (oa != 0) ((ByteBuffer) opt.buffer).getShort(oa + opt.position);

        final GlyphTable mw = entry.getMetadata();
        final int mwa = mw.fieldOffset(12);
        // Width is the stored width times scale, truncated to a short; for example, a stored 80 at
        // scale 0.5 gives 40.
        final short glyphWidth = (short) ((mwa != 0 ? ((ByteBuffer) mw.buffer).getShort(mwa + mw.position) : 0) * scale);

        this.width = glyphWidth;
        // The paint's own line metrics are reported, so the glyph does not change the line height.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }

        return glyphWidth;
    }
}
