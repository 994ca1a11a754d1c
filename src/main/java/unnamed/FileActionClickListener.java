/*
 * Handles a click on a file action inside an open dialog. Mode 0 shows a details dialog for the
 * FileModel, and any other mode shares the file. Both paths dismiss the owning dialog first. The
 * details path fills labels from the model, the last-modified date and MediaMetadataRetriever
 * values, and hides rows whose metadata is missing. The share path sends the file through a
 * FileProvider URI in a chooser.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.selvotix.ninexplayer.databinding.FileInfoAlertBinding;
import com.selvotix.ninexplayer.ndplayer.utils.UtilClass;
import com.selvotix.ninexplayer.utils.DialogHelperKt;
import com.xp.common.models.files.FileModel;

import java.io.File;

public final class FileActionClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    /**
     * 0 selects the details dialog; every other value selects sharing.
     */
    public final int mode;
    public final FileModel model;

    public FileActionClickListener(Dialog dialog, Context context, FileModel fileModel, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.context = context;
        this.model = fileModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FileModel fileModel = this.model;
        Context context = this.context;
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                // With a null context the details dialog is skipped, but the owning dialog has
                // already been dismissed.
                if (context != null) {
                    try {
                        FileInfoAlertBinding inflate = FileInfoAlertBinding.inflate(LayoutInflater.from(context));
                        // Each row layout is shown or hidden as one unit below.
                        View relativeLayout = inflate.thirdLayout;
                        View relativeLayout2 = inflate.firstLayout;
                        View relativeLayout3 = inflate.fourthLayout;
                        View relativeLayout4 = inflate.secondLayout;
                        Dialog createDialogFromView = DialogHelperKt.createDialogFromView(context, inflate.rootView);
                        // Touches outside the new dialog do not cancel it.
                        createDialogFromView.setCanceledOnTouchOutside(false);
                        // These labels come from the model and UtilClass, not from the retriever,
                        // so they are filled before any media parsing.
                        inflate.seventhTextView.setText(fileModel.getPath());
                        inflate.fourthTextView.setText(fileModel.getFolderName());
                        inflate.ninthTextView.setText(fileModel.getLength());
                        inflate.fifthTextView.setText(UtilClass.INSTANCE.getFileLastModifiedDate(fileModel.getPath()));
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        // If the path cannot be read this throws. The catch below then tells the
                        // user that the file details could not be read.
                        try {
                            mediaMetadataRetriever.setDataSource(fileModel.getPath());
                        } catch (RuntimeException e) {
                            mediaMetadataRetriever.release();
                            throw e;
                        }
                        // All five keys are read before release(), which has to come after the
                        // last extraction.
                        String extractMetadata = mediaMetadataRetriever.extractMetadata(19);
                        String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
                        String extractMetadata3 = mediaMetadataRetriever.extractMetadata(2);
                        String extractMetadata4 = mediaMetadataRetriever.extractMetadata(1);
                        String extractMetadata5 = mediaMetadataRetriever.extractMetadata(6);
                        mediaMetadataRetriever.release();
                        // Each row is GONE when its value is null or empty and VISIBLE otherwise,
                        // so no empty labels show.
                        if (extractMetadata3 == null || extractMetadata3.length() == 0) {
                            relativeLayout4.setVisibility(View.GONE);
                        } else {
                            inflate.secondTextView.setText(extractMetadata3);
                            relativeLayout4.setVisibility(View.VISIBLE);
                        }
                        if (extractMetadata4 == null || extractMetadata4.length() == 0) {
                            relativeLayout.setVisibility(View.GONE);
                        } else {
                            inflate.firstTextView.setText(extractMetadata4);
                            relativeLayout.setVisibility(View.VISIBLE);
                        }
                        if (extractMetadata5 == null || extractMetadata5.length() == 0) {
                            relativeLayout3.setVisibility(View.GONE);
                        } else {
                            inflate.sixthTextView.setText(extractMetadata5);
                            relativeLayout3.setVisibility(View.VISIBLE);
                        }
                        // The size row needs both key 18 and key 19, and is hidden if either is
                        // null or empty. Example: "1920" for key 18 and "1080" for key 19 give
                        // "1920x1080".
                        if (extractMetadata2 == null || extractMetadata == null || extractMetadata2.length() == 0 || extractMetadata.length() == 0) {
                            relativeLayout2.setVisibility(View.GONE);
                        } else {
                            inflate.eighthTextView.setText(extractMetadata2 + "x" + extractMetadata);
                            relativeLayout2.setVisibility(View.VISIBLE);
                        }
                        // The duration comes from the model, not the retriever, and is formatted
                        // by UtilClass.
                        inflate.thirdTextView.setText(UtilClass.INSTANCE.formatDuration(fileModel.getDuration()));
                        inflate.button.setOnClickListener(new DialogDismissListener2(createDialogFromView, 9));
                        Window window = createDialogFromView.getWindow();
                        if (window != null) {
                            // Color 0 gives the dialog window a fully transparent background.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        createDialogFromView.show();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read file details", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            default:
                dialog.dismiss();
                // getUriForFile throws IllegalArgumentException when no provider with the
                // authority "package name + .provider" covers this path; that case reaches the
                // catch below.
                String path = fileModel.getPath();
                try {
                    // Other apps read the file through the app's FileProvider, with a read grant.
                    Uri parse = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
                    Intent intent = new Intent("android.intent.action.SEND");
                    // Declares a generic video type whatever the file's real format is.
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", parse);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The chooser, titled "Share Video File", lets the user pick the receiving
                    // app.
                    context.startActivity(Intent.createChooser(intent, "Share Video File"));
                    return;
                } catch (Exception e2) {
                    // Share failures are only logged; unlike the details path, no toast is shown.
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
