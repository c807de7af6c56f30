/*
 * Shows a greeting's image in a PhotoEditorView, lets the user add or re-edit text through
 * TextEditorDialogFragment, and shares the edited picture. The greeting travels in the arguments
 * bundle set by instance and is read back in onViewCreated. Sharing runs in two halves: shareImage
 * renders and starts a worker thread that writes a PNG, and onSaved, posted back to the main
 * thread, hides the progress and opens the share chooser. The saving flag links them: it blocks a
 * second share and makes canBackPress false until the write ends.
 */
package com.renralia.renraliaApp.photoediting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.databinding.FragmentEditImageBinding;
import com.renralia.renraliaApp.model.GreetingVo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

/**
 * Puts styled text over a greeting image and shares the result as a PNG through the FileProvider.
 */
public class EditGreetingFragment extends Fragment implements OnPhotoEditorListener {
    private static final String EXTRA_GREETING = "greeting";
    private FragmentEditImageBinding binding;
    private PhotoEditor mPhotoEditor;
    /**
     * True from the start of shareImage until onSaved runs; it is not put in the saved state, so
     * it lives only as long as this fragment instance.
     */
    private boolean saving;

    public static EditGreetingFragment instance(GreetingVo greetingVo) {
        Bundle args = new Bundle();
        // GreetingVo goes in as Serializable and onViewCreated casts it back, so the fragment has
        // to be made through this method.
        args.putSerializable(EXTRA_GREETING, greetingVo);
        EditGreetingFragment fragment = new EditGreetingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** False while the picture is being saved: back is then consumed. */
    public boolean canBackPress() {
        return !saving;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentEditImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GreetingVo greeting = (GreetingVo) requireArguments().getSerializable(EXTRA_GREETING);
        Glide.with(this).load(greeting.getImageUrl()).into(binding.photoEditorView.getSource());
        mPhotoEditor = new PhotoEditor.Builder(requireContext(), binding.photoEditorView).build();
        mPhotoEditor.setOnPhotoEditorListener(this);
        // Restores the spinner when the view is rebuilt while a save is still running.
        binding.layoutProgressBar.setVisibility(saving ? View.VISIBLE : View.GONE);
        binding.imgClose.setOnClickListener(v -> requireActivity().onBackPressed());
        // A new dialog per tap; its result adds a text view with the chosen style to the editor.
        binding.layoutText.setOnClickListener(v -> TextEditorDialogFragment
                .show((AppCompatActivity) requireActivity())
                .setOnTextEditorListener(mPhotoEditor::addText));
        binding.layoutShare.setOnClickListener(v -> shareImage());
    }

    /**
     * PhotoEditor calls this when an existing text is tapped; the dialog opens with that text and
     * style, and its result replaces them on the same view instead of adding a new one.
     */
    @Override
    public void onEditTextChangeListener(View rootView, String text, TextStyleBuilder textStyleBuilder) {
        TextEditorDialogFragment.show((AppCompatActivity) requireActivity(), text, textStyleBuilder)
                .setOnTextEditorListener((inputText, style) -> mPhotoEditor.editText(rootView, inputText, style));
    }

    /** Draws the picture on the main thread, writes cacheDir/images/image.png on a worker, then shares it. */
    private void shareImage() {
        // Ignores taps while a save runs, so two workers never write the same file.
        if (saving) {
            return;
        }
        saving = true;
        binding.layoutProgressBar.setVisibility(View.VISIBLE);
        // The bitmap is taken on the main thread because it is drawn from the editor's views; only
        // compression and file output move to the worker.
        Bitmap bitmap = mPhotoEditor.saveAsBitmap();
        // Every share writes this same path, replacing the previous image; the images folder under
        // cacheDir has to be a path the FileProvider exposes.
        File file = new File(new File(requireContext().getCacheDir(), "images"), "image.png");
        new Thread(() -> {
            boolean saved = false;
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality 100 has no effect; compress returning false
                // leaves saved false, just as an IOException does.
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The bitmap is not used after compression, so its pixels are freed here on success
            // and on failure.
            bitmap.recycle();
            // An effectively final copy, needed because the posted lambda cannot capture the
            // reassigned saved.
            boolean ok = saved;
            // onSaved touches views and starts an activity, so it is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> onSaved(file, ok));
        }).start();
    }

    private void onSaved(File file, boolean saved) {
        // Cleared before the isAdded check so canBackPress turns true again even if the fragment
        // was removed meanwhile.
        saving = false;
        // A detached fragment has no context; the file stays in the cache and nothing is shared.
        if (!isAdded()) {
            return;
        }
        binding.layoutProgressBar.setVisibility(View.GONE);
        // On a failed write only the spinner is hidden and no share starts.
        if (!saved) {
            return;
        }
        Context context = requireContext();
        // The authority is the package name plus .fileprovider and must match the provider
        // declared for the app, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Lets the chosen app read the content URI, since the file itself sits in this app's
        // private cache.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The type comes from the provider, which derives it from the .png extension.
        shareIntent.setDataAndType(contentUri, context.getContentResolver().getType(contentUri));
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        startActivity(Intent.createChooser(shareIntent, context.getString(R.string.choose_an_app)));
    }

    /**
     * These four callbacks are required by OnPhotoEditorListener and need no action here.
     */
    @Override
    public void onStartViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
    }
}
