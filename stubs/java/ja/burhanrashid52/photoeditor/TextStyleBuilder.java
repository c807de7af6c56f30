// Stand-in for the PhotoEditor library (the app's modified copy), not served: a text style (colour, font, size)
// that survives a Bundle and is applied to an added TextView.
package ja.burhanrashid52.photoeditor;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import java.io.Serializable;

public class TextStyleBuilder implements Serializable {
    private int textColor;
    private float textSize;
    // A Typeface is not Serializable: its style is kept instead and the font recreated from it.
    private transient Typeface textFont;
    private Integer fontStyle;

    public TextStyleBuilder withTextColor(int color) {
        textColor = color;
        return this;
    }

    public TextStyleBuilder withTextFont(Typeface font) {
        textFont = font;
        fontStyle = font == null ? null : font.getStyle();
        return this;
    }

    /** Size in pixels, as the text dialog previews it. */
    public TextStyleBuilder withTextSize(float size) {
        textSize = size;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTextFont() {
        if (textFont == null && fontStyle != null) {
            textFont = Typeface.defaultFromStyle(fontStyle);
        }
        return textFont;
    }

    void applyStyle(TextView textView) {
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        if (getTextFont() != null) {
            textView.setTypeface(textFont);
        }
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
