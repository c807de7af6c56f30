/*
 * A RecyclerView adapter for greeting cards, where each row has an image, an editable text field
 * and a share button. Binding loads each row's image URL with Glide. Taps on the text field or the
 * image area go to the ClickedListner with the row position and its GreetingVo. Sharing runs in
 * two stages: a background thread downloads the image, draws the row's text onto a copy with
 * writeTextOnDrawable and writes the result to images/image.png in the cache directory, then posts
 * a Runnable to the main thread that opens a send chooser for that file. The typeface and text
 * size stored on the GreetingVo are read when the text is drawn, and showEditDialog sets those
 * values from a formatting dialog.
 */
package com.renralia.renraliaApp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.DialogEditGreetingBinding;
import com.renralia.renraliaApp.databinding.GreetingRowItemBinding;
import com.renralia.renraliaApp.model.GreetingVo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GreetingListAdapter extends RecyclerView.Adapter<GreetingListAdapter.RecyclerViewHolder> {


    /**
     * Rows read this list by position; setList replaces the reference, and getItemCount treats
     * null as an empty list.
     */
    private List<GreetingVo> listData;
    int checked_position;
    Context mContext;
    /**
     * Kept in a field so the close and submit buttons built inside showEditDialog can dismiss the
     * same dialog.
     */
    private Dialog editDialog;

    private ClickedListner onItemClickListener;

    /**
     * Stores the caller's list itself, not a copy, so the caller's later edits show up once a
     * notify call rebinds.
     */
    public GreetingListAdapter(ArrayList<GreetingVo> listData, Context mContext, ClickedListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.listData = listData;
        this.mContext = mContext;
    }

    @Override
    public @NonNull
    RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        GreetingRowItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.greeting_row_item, parent, false);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {


        // Held as a final local so the click listeners below refer to the item bound to this row
        // at bind time.
        final GreetingVo greetingData = listData.get(position);


        // Rows are recycled, so visibility is set again on every bind; when the URL is empty the
        // image the earlier row loaded is cleared.
        holder.binding.imageView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(greetingData.getImageUrl())) {
            Log.v("greeting", "greetingData url is: " + greetingData.getImageUrl());
            // dontAnimate skips Glide's transition, so a recycled row shows its new image without
            // fading over the old one.
            Glide.with(mContext).load(greetingData.getImageUrl()).dontAnimate().into(holder.binding.imageView);
        } else {
            Glide.with(mContext).clear(holder.binding.imageView);
        }


        // The text field and the image area send the same callback, and the tapped view is passed
        // so the listener can tell them apart.
        holder.binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onRowClicked(view, position, greetingData);
            }
        });

        holder.binding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onRowClicked(view, position, greetingData);
            }
        });

        holder.binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Runs on the main thread once the worker has written this share's image, so the
                // chooser gets that picture; a failed download or write shares nothing.
                final Runnable share = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Must point at the same cache file the worker thread writes;
                            // getUriForFile throws IllegalArgumentException when the file is
                            // outside the paths configured for this authority, and the catch below
                            // swallows that.
                            File imagePath = new File(mContext.getCacheDir(), "images");
                            File newFile = new File(imagePath, "image.png");
                            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", newFile);
                            if (contentUri != null) {
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                // Without the read grant, the receiving app could not open the
                                // content URI.
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareIntent.setDataAndType(contentUri, mContext.getContentResolver().getType(contentUri));
                                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                                mContext.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                            }
                            // Clears the row's text once the chooser has been launched.
                            holder.binding.editText.setText("");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                try {

                    // The text is read here on the main thread, before the worker starts, so the
                    // background thread never touches the EditText.
                    String imageText = holder.binding.editText.getText().toString().trim();
                    // Download the image, draw the entered text on it and save it to the cache as images/image.png
                    new Thread() {
                        public void run() {

                            try {

                                final Bitmap myBitmap;
                                // try-with-resources closes the network stream. decodeStream
                                // returns null when the bytes are not an image.
                                try (InputStream in = new URL(greetingData.getImageUrl()).openConnection().getInputStream()) {
                                    myBitmap = BitmapFactory.decodeStream(in);
                                }
                                Bitmap bitmap = null;
                                // Text is drawn only when the image decoded and the trimmed text
                                // is non-empty. For example, with empty text the bitmap stays null
                                // and the downloaded image is written unchanged.
                                if (myBitmap != null && !TextUtils.isEmpty(imageText)) {
                                    bitmap = writeTextOnDrawable(myBitmap, imageText, greetingData);
                                }
                                FileOutputStream out = null;
                                try {
                                    File imagePath = new File(mContext.getCacheDir(), "images");
                                    // Creates the images folder on the first share and does
                                    // nothing if it already exists.
                                    imagePath.mkdirs();

                                    // Each share overwrites the same single file, which the share
                                    // Runnable then reads.
                                    out = new FileOutputStream(imagePath + "/image.png");
                                    if (bitmap != null) {
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
                                    } else if (myBitmap != null) {
                                        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                    }
                                    out.close();
                                    // Posting to a view runs the share on the main thread. This
                                    // line is reached only after the file was closed without an
                                    // IOException.
                                    holder.binding.shareButton.post(share);
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                // Both bitmaps are freed once compressed. writeTextOnDrawable
                                // returns a separate copy, so each one holds its own pixel memory.
                                try {
                                    if (myBitmap != null) {
                                        myBitmap.recycle();
                                    }
                                    if (bitmap != null) {
                                        bitmap.recycle();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Builds a formatting dialog for the row's greeting. Each style button writes its choice into
     * greetingData at once and applies it to the input box. Submit copies the chosen typeface and
     * the trimmed text into the row's field. Every opening resets the style to bold and medium
     * size.
     */
    private void showEditDialog(final RecyclerViewHolder holder, int position, final GreetingVo greetingData) {

        try {

            editDialog = new Dialog(mContext);
            editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final DialogEditGreetingBinding parentBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_edit_greeting, null, false);
            editDialog.setContentView(parentBinding.getRoot());
            editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With cancel disabled, back presses and outside taps do nothing, so only the close
            // and submit buttons end the dialog.
            editDialog.setCancelable(false);

            final Typeface tfBold = Typeface.create("blue_highway_bd", Typeface.BOLD);
            greetingData.setTypeface(tfBold);

            // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so this is
            // getDimension's pixel value truncated to int; for example, 36.6 px becomes 36.
            final int textSizeMedium = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._12sdp), mContext.getResources().getDisplayMetrics());
            final int textSizeDisplay = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._10sdp), mContext.getResources().getDisplayMetrics());
            // Two sizes are stored: textSize, which writeTextOnDrawable uses when drawing, and
            // textSizeDisplay. Medium pairs _12sdp with _10sdp.
            greetingData.setTextSize(textSizeMedium);
            greetingData.setTextSizeDisplay(textSizeDisplay);

            parentBinding.tvNormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Typeface tfNormal = Typeface.create("blue_highway_rg", Typeface.NORMAL);
                    greetingData.setTypeface(tfNormal);
                    parentBinding.etInputBox.setTypeface(tfNormal);
                }
            });

            parentBinding.tvBold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    greetingData.setTypeface(tfBold);
                    parentBinding.etInputBox.setTypeface(tfBold);
                }
            });

            parentBinding.tvItalic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Typeface tfItalic = Typeface.create("blue_highway_rg", Typeface.ITALIC);
                    greetingData.setTypeface(tfItalic);
                    parentBinding.etInputBox.setTypeface(tfItalic);
                }
            });

            parentBinding.tvSmall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int textSizeSmall = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._7sdp), mContext.getResources().getDisplayMetrics());
                    greetingData.setTextSize(textSizeSmall);
                    // Small uses the same _7sdp value for both stored sizes.
                    greetingData.setTextSizeDisplay(textSizeSmall);
                    // The value is in pixels, so it is set as such and not scaled again as sp.
                    parentBinding.etInputBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
                }
            });

            parentBinding.tvMedium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    greetingData.setTextSize(textSizeMedium);
                    greetingData.setTextSizeDisplay(textSizeDisplay);
                    parentBinding.etInputBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMedium);
                }
            });

            parentBinding.tvLarge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int textSizeLarge = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._20sdp), mContext.getResources().getDisplayMetrics());
                    int textSizeLargeDisplay = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._16sdp), mContext.getResources().getDisplayMetrics());
                    // Large draws at _20sdp and stores _16sdp as the display size.
                    greetingData.setTextSize(textSizeLarge);
                    greetingData.setTextSizeDisplay(textSizeLargeDisplay);
                    parentBinding.etInputBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
                }
            });

            parentBinding.btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editDialog.dismiss();
                }
            });

            parentBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // greetingData already holds the style chosen by the buttons, so closing
                    // instead of submitting keeps those changes on the item but leaves the row's
                    // text and typeface as they were.
                    holder.binding.editText.setTypeface(greetingData.getTypeface());
                    holder.binding.editText.setText(parentBinding.etInputBox.getText().toString().trim());
                    editDialog.dismiss();
                }
            });

            editDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listData == null ? 0 : listData.size();
    }

    public List<GreetingVo> getListData() {
        return listData;
    }

    public void setList(ArrayList<GreetingVo> listVoDatas) {
        this.listData = listVoDatas;
        // Rebinds every row, since no finer change information is known.
        notifyDataSetChanged();
    }


    /**
     * Keeps the binding so onBindViewHolder reaches the row's views directly.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final GreetingRowItemBinding binding;

        public RecyclerViewHolder(GreetingRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Draws the text line by line, centred horizontally, slightly below the middle of a mutable copy of the bitmap
    private Bitmap writeTextOnDrawable(Bitmap bmp, String txt, GreetingVo greetingData) {

        // Canvas needs a mutable bitmap and a decoded one may be immutable, so the text goes onto
        // an ARGB_8888 copy and the source stays untouched.
        Bitmap bm = bmp.copy(Bitmap.Config.ARGB_8888, true);
        Typeface tf = Typeface.create("blue_highway_bd", Typeface.BOLD);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // With no GreetingVo or no stored typeface, bold is used.
        if (greetingData != null && greetingData.getTypeface() != null) {
            paint.setTypeface(greetingData.getTypeface());
        } else {
            paint.setTypeface(tf);
        }
        paint.setTextAlign(Paint.Align.CENTER);

        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._20sdp), mContext.getResources().getDisplayMetrics());
        // A text size of 0 counts as unset, so the _20sdp default applies.
        if (greetingData != null && greetingData.getTextSize() != 0) {
            paint.setTextSize(greetingData.getTextSize());
        } else {
            paint.setTextSize(defaultTextSize);
        }

        Rect bounds = new Rect();
        // The whole string is measured as one run, so with several lines the width covers all of
        // them together.
        paint.getTextBounds(txt, 0, txt.length(), bounds);

        final int margin = 2;
        Canvas canvas = new Canvas(bm);

        // Text wider than the canvas minus 2 px on each side drops to 7dp. For example, on a 500
        // px canvas the limit is 496, so bounds 510 px wide trigger the smaller size. The text is
        // not measured again afterwards.
        if (bounds.width() >= canvas.getWidth() - (margin * 2)) {
            paint.setTextSize(convertToPixels(mContext, 7));
        }
        // With CENTER alignment, x is the middle of each drawn line, shifted left by the margin.
        int x = (canvas.getWidth() / 2) - margin;
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down to
        // centre the glyphs. For example, height 800, ascent -40 and descent 10 give 400 - (-15) =
        // 415, and _18sdp is then added.
        int y = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
        y = y + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._18sdp), mContext.getResources().getDisplayMetrics());

        for (String line : txt.split("\n")) {
            canvas.drawText(line, x, y, paint);
            // Steps down one line height, descent minus ascent; with the values above that is 10 -
            // (-40) = 50 px.
            y += paint.descent() - paint.ascent();

        }

        return bm;
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncating.
     * For example, 7 dp at density 2.625 gives 18.375 + 0.5 = 18.875, which becomes 18.
     */
    public int convertToPixels(Context context, int nDP) {
        final float conversionScale = context.getResources().getDisplayMetrics().density;

        return (int) ((nDP * conversionScale) + 0.5f);

    }

    public int getImage(String imageName) {
        // getIdentifier returns 0 when no drawable has that name.
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

}
