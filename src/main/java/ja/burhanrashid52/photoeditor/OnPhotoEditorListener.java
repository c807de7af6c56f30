package ja.burhanrashid52.photoeditor;

import android.view.View;

/**
 * Defines callbacks for photo edit events
 */

public interface OnPhotoEditorListener {

    /**
     * Callback will call when user start drawing, add,move any view or change of brush property on image
     */
    void onStartViewChangeListener(ViewType viewType);


    /**
     * Callback will call when user stop drawing, add,move any view or change any width of brush property on image
     */
    void onStopViewChangeListener(ViewType viewType);

    /**
     * Callback when add, move any view or drawing on image.
     * It will give you current view which is getting added or changed on image.
     */
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    /**
     * Callback when remove any view or clear all drawing on image
     */
    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    /**
     * Callback when edit any view which is added on image if it's TextView then editText will provide
     * with it's property and same with @{ViewType}
     *
     * @param rootView
     * @param text
     * @param textStyleBuilder
     */
    void onEditTextChangeListener(View rootView, String text, TextStyleBuilder textStyleBuilder);
}
