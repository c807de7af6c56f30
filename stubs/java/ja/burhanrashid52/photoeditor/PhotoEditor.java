// Stand-in for the PhotoEditor library (the app's modified copy), not served: adds and edits text views
// on a PhotoEditorView and draws the whole view into a Bitmap.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PhotoEditor {
    private final Context context;
    private final PhotoEditorView parentView;
    private OnPhotoEditorListener listener;
    private int addedViews;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    /** Adds the text centred over the image; a tap on it reports onEditTextChangeListener. */
    public void addText(String text, TextStyleBuilder styleBuilder) {
        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditTextChangeListener(v, textView.getText().toString(), (TextStyleBuilder) v.getTag());
            }
        });
        editText(textView, text, styleBuilder);
        parentView.addView(textView, params);
        if (listener != null) {
            listener.onAddViewListener(ViewType.TEXT, ++addedViews);
        }
    }

    public void editText(View view, String text, TextStyleBuilder styleBuilder) {
        TextView textView = (TextView) view;
        textView.setText(text);
        styleBuilder.applyStyle(textView);
        textView.setTag(styleBuilder);
    }

    /** Draws the editor view (image and texts) into a new Bitmap; call on the main thread after layout. */
    public Bitmap saveAsBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
        parentView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
