/*
 * Shows a full-screen dialog where the user types text and picks its color, font style and size,
 * then hands the text and a matching TextStyleBuilder back to a TextEditor callback. A static show
 * method packs the starting text and style into the fragment arguments. onViewCreated unpacks them
 * into three fields (color, font, size), which the color picker and two radio groups then keep up
 * to date. The Done button copies those fields into a new builder. Callers set the listener on the
 * fragment that show returns, since it is only read when Done is pressed.
 */
package com.renralia.renraliaApp.photoediting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.activty.MyApplication;
import com.renralia.renraliaApp.databinding.AddTextDialogBinding;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;

public class TextEditorDialogFragment extends DialogFragment {
    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    public static final String EXTRA_DATA = "extra_data";
    /**
     * Computed once, when the class loads, from the application's resources, so MyApplication must
     * already have its instance. With COMPLEX_UNIT_PX the dimension's pixel value passes through
     * unchanged and the int cast drops the fraction, so 18.7px becomes 18.0; these exact values
     * are later compared with ==.
     */
    public static final float small = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
            MyApplication.getInstance().getResources().getDimension(R.dimen.small),
            MyApplication.getInstance().getResources().getDisplayMetrics());
    public static final float medium = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
            MyApplication.getInstance().getResources().getDimension(R.dimen.medium),
            MyApplication.getInstance().getResources().getDisplayMetrics());
    public static final float large = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
            MyApplication.getInstance().getResources().getDimension(R.dimen.large),
            MyApplication.getInstance().getResources().getDisplayMetrics());
    /**
     * Font choices are later matched by reference against these three constants, so any other
     * Typeface counts as normal for the radio buttons.
     */
    public static final Typeface typefaceNormal = Typeface.create("blue_highway_rg", Typeface.NORMAL);
    public static final Typeface typefaceBold = Typeface.create("blue_highway_rg", Typeface.BOLD);
    public static final Typeface typefaceItalic = Typeface.create("blue_highway_rg", Typeface.ITALIC);
    private AddTextDialogBinding binding;
    private TextEditor mTextEditor;
    /**
     * Current color, font and size: set from the arguments, changed by the pickers and read when
     * Done is pressed.
     */
    private int mColorCode;
    private float textSize = 0f;
    private Typeface font = null;

    /**
     * The second argument carries the whole style: color, font and size.
     */
    public interface TextEditor {
        /**
         * Called only when Done is pressed with non-empty text, after the dialog has already been
         * dismissed.
         */
        void onDone(String inputText, TextStyleBuilder textStyle);
    }

    /**
     * Saves the text and style in the arguments so onViewCreated can restore them;
     * textStyleBuilder must be non-null, as its size is read for the log.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity,
                                                @NonNull String inputText, TextStyleBuilder textStyleBuilder) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putSerializable(EXTRA_DATA, textStyleBuilder);
        Log.d(TAG, " size is " + textStyleBuilder.getTextSize());


        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }


    /**
     * Opens an empty editor with the default style: primary dark color, normal font, medium size.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity) {
        TextStyleBuilder textStyleBuilder = new TextStyleBuilder();
        textStyleBuilder.withTextColor(ContextCompat.getColor(appCompatActivity, R.color.colorPrimaryDark));
        textStyleBuilder.withTextFont(typefaceNormal);
        textStyleBuilder.withTextSize(medium);
        return show(appCompatActivity, "", textStyleBuilder);
    }

    /**
     * Stretches the dialog window to fill the screen and clears its background so only the
     * inflated layout shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_text_dialog, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        Log.d(TAG, " size is " + small + "   " + medium + large + "  ");
        RecyclerView addTextColorPickerRecyclerView = view.findViewById(R.id.add_text_color_picker_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        addTextColorPickerRecyclerView.setLayoutManager(linearLayoutManager);
        addTextColorPickerRecyclerView.setHasFixedSize(true);
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(getActivity());
        // A picked color is stored and applied to the preview at once.
        colorPickerAdapter.setOnColorPickerClickListener(colorCode -> {
            mColorCode = colorCode;
            binding.addTextEditText.setTextColor(colorCode);
        });

        @SuppressWarnings("ConstantConditions")
        String inputText = getArguments().getString(EXTRA_INPUT_TEXT);
        addTextColorPickerRecyclerView.setAdapter(colorPickerAdapter);

        binding.addTextEditText.setText(inputText);


        if (getArguments() != null && getArguments().containsKey(EXTRA_DATA)) {
            TextStyleBuilder textStyleBuilder = (TextStyleBuilder) getArguments().getSerializable(EXTRA_DATA);
            // A stored color of 0 is treated as unset and replaced by the primary dark color.
            mColorCode = textStyleBuilder.getTextColor() == 0 ? ContextCompat.getColor(getContext(), R.color.colorPrimaryDark) : textStyleBuilder.getTextColor();
            if (textStyleBuilder.getTextFont() != null) {
                font = textStyleBuilder.getTextFont();

            } else {
                binding.rbNormal.setChecked(true);
                font = typefaceNormal;
            }
            // A size of zero or less means none was given, so medium is used instead.
            if (textStyleBuilder.getTextSize() > 0) {
                textSize = textStyleBuilder.getTextSize();

            } else {
                textSize = medium;
                binding.rbMedium.setChecked(true);
            }
        }


        // These checks run before the radio-group listeners are attached, so checking a button
        // here doesn't overwrite font or textSize; for example, a custom font that matches no
        // constant checks Normal yet stays the font in use.
        if (font == typefaceBold)
            binding.rbBold.setChecked(true);
        else if (font == typefaceItalic)
            binding.rbItalic.setChecked(true);
        else
            binding.rbNormal.setChecked(true);


        // Exact float match: a size equal to none of the three presets checks Medium but keeps its
        // own value.
        if (small == textSize)
            binding.rbSmall.setChecked(true);
        else if (large == textSize)
            binding.rbLarge.setChecked(true);
        else
            binding.rbMedium.setChecked(true);


        binding.rgTextSize.setOnCheckedChangeListener((group, id) -> {
            if (id == R.id.rbSmall) {
                textSize = small;
            } else if (id == R.id.rbMedium) {
                textSize = medium;
            } else if (id == R.id.rbLarge) {
                textSize = large;
            }
            // Sizes are already in pixels, so the PX unit keeps them from being scaled again as
            // sp.
            binding.addTextEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        });


        binding.rgFontStyle.setOnCheckedChangeListener((group, id) -> {
            if (id == R.id.rbNormal) {
                font = typefaceNormal;
            } else if (id == R.id.rbBold) {
                font = typefaceBold;
            } else if (id == R.id.rbItalic) {
                font = typefaceItalic;
            }
            binding.addTextEditText.setTypeface(font);
        });


        binding.addTextEditText.setTextColor(mColorCode);
        binding.addTextEditText.setTypeface(font);

        binding.addTextEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        binding.addTextEditText.clearFocus();
        binding.addTextEditText.requestFocus();
        binding.addTextDoneTv.setOnClickListener(view1 -> {
            binding.addTextEditText.clearFocus();
            dismiss();
            // The binding still holds the views after dismiss, so the text can be read here.
            String editedText = binding.addTextEditText.getText().toString();
            TextStyleBuilder textStyleBuilder = new TextStyleBuilder();
            textStyleBuilder.withTextColor(mColorCode);
            textStyleBuilder.withTextFont(font);
            textStyleBuilder.withTextSize(textSize);
            Log.d(TAG, " size is " + textSize);
            // Empty text closes the dialog without calling back.
            if (!TextUtils.isEmpty(editedText) && mTextEditor != null) {
                mTextEditor.onDone(editedText, textStyleBuilder);
            }
        });
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;

    }

    private void getFontType() {

    }

    private void getFontSize() {

    }
}
