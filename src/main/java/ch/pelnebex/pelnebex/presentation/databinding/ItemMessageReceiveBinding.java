/*
 * View binding for the item_message_receive layout: a ConstraintLayout root plus sixteen
 * descendant views looked up by id, with the root also exposed as llReceiveParentLayout. Most
 * callers use inflate, which inflates without attaching, adds the root to the parent when asked,
 * and then calls bind. bind resolves each view in a fixed order and stops at the first missing
 * one, throwing a NullPointerException that names it. The constructor only stores the references
 * that bind has already checked.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class ItemMessageReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPdfDesc;

  @NonNull
  public final AppCompatImageView ivReceiverMedia;

  @NonNull
  public final AppCompatImageView ivReceiverPdfDownload;

  /**
   * The guideline is looked up and required like any other view, although it only positions other
   * views inside the ConstraintLayout.
   */
  @NonNull
  public final Guideline limitGuideline;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout llReceiveParentLayout;

  @NonNull
  public final ConstraintLayout llReceiverPdf;

  @NonNull
  public final ProgressBar prgReceiverMediaLoading;

  @NonNull
  public final ProgressBar prgReceiverPdfLoading;

  @NonNull
  public final CardView receiverMessageCardView;

  @NonNull
  public final RelativeLayout rlReceiverMedia;

  @NonNull
  public final RelativeLayout rlReceiverMessage;

  @NonNull
  public final RelativeLayout rlReceiverPdfAction;

  @NonNull
  public final AppCompatTextView tvMsgImgDateTimeReceiver;

  @NonNull
  public final AppCompatTextView tvMsgPdfDateTimeReceiver;

  @NonNull
  public final AppCompatTextView tvMsgTextDateTimeReceiver;

  @NonNull
  public final AppCompatTextView tvReceiverMessage;

  @NonNull
  public final AppCompatTextView tvReceiverPdfName;

  /**
   * No checks happen here; when reached through bind, every argument has already been found
   * non-null.
   */
  private ItemMessageReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPdfDesc, @NonNull AppCompatImageView ivReceiverMedia,
      @NonNull AppCompatImageView ivReceiverPdfDownload, @NonNull Guideline limitGuideline,
      @NonNull ConstraintLayout llReceiveParentLayout, @NonNull ConstraintLayout llReceiverPdf,
      @NonNull ProgressBar prgReceiverMediaLoading, @NonNull ProgressBar prgReceiverPdfLoading,
      @NonNull CardView receiverMessageCardView, @NonNull RelativeLayout rlReceiverMedia,
      @NonNull RelativeLayout rlReceiverMessage, @NonNull RelativeLayout rlReceiverPdfAction,
      @NonNull AppCompatTextView tvMsgImgDateTimeReceiver,
      @NonNull AppCompatTextView tvMsgPdfDateTimeReceiver,
      @NonNull AppCompatTextView tvMsgTextDateTimeReceiver,
      @NonNull AppCompatTextView tvReceiverMessage, @NonNull AppCompatTextView tvReceiverPdfName) {
    this.rootView = rootView;
    this.ivPdfDesc = ivPdfDesc;
    this.ivReceiverMedia = ivReceiverMedia;
    this.ivReceiverPdfDownload = ivReceiverPdfDownload;
    this.limitGuideline = limitGuideline;
    this.llReceiveParentLayout = llReceiveParentLayout;
    this.llReceiverPdf = llReceiverPdf;
    this.prgReceiverMediaLoading = prgReceiverMediaLoading;
    this.prgReceiverPdfLoading = prgReceiverPdfLoading;
    this.receiverMessageCardView = receiverMessageCardView;
    this.rlReceiverMedia = rlReceiverMedia;
    this.rlReceiverMessage = rlReceiverMessage;
    this.rlReceiverPdfAction = rlReceiverPdfAction;
    this.tvMsgImgDateTimeReceiver = tvMsgImgDateTimeReceiver;
    this.tvMsgPdfDateTimeReceiver = tvMsgPdfDateTimeReceiver;
    this.tvMsgTextDateTimeReceiver = tvMsgTextDateTimeReceiver;
    this.tvReceiverMessage = tvReceiverMessage;
    this.tvReceiverPdfName = tvReceiverPdfName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, addView is skipped and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The lookup order decides which id is reported when several views are missing: the first
    // absent one in this sequence.
    missingId: {
      id = R.id.ivPdfDesc;
      AppCompatImageView ivPdfDesc = rootView.findViewById(id);
      if (ivPdfDesc == null) {
        break missingId;
      }

      id = R.id.ivReceiverMedia;
      AppCompatImageView ivReceiverMedia = rootView.findViewById(id);
      if (ivReceiverMedia == null) {
        break missingId;
      }

      id = R.id.ivReceiverPdfDownload;
      AppCompatImageView ivReceiverPdfDownload = rootView.findViewById(id);
      if (ivReceiverPdfDownload == null) {
        break missingId;
      }

      id = R.id.limitGuideline;
      Guideline limitGuideline = rootView.findViewById(id);
      if (limitGuideline == null) {
        break missingId;
      }

      // This view is not looked up; the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining lookups.
      ConstraintLayout llReceiveParentLayout = (ConstraintLayout) rootView;

      id = R.id.llReceiverPdf;
      ConstraintLayout llReceiverPdf = rootView.findViewById(id);
      if (llReceiverPdf == null) {
        break missingId;
      }

      id = R.id.prgReceiverMediaLoading;
      ProgressBar prgReceiverMediaLoading = rootView.findViewById(id);
      if (prgReceiverMediaLoading == null) {
        break missingId;
      }

      id = R.id.prgReceiverPdfLoading;
      ProgressBar prgReceiverPdfLoading = rootView.findViewById(id);
      if (prgReceiverPdfLoading == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so these views may be nested at
      // any depth, for example inside the card or the relative layouts.
      id = R.id.receiverMessageCardView;
      CardView receiverMessageCardView = rootView.findViewById(id);
      if (receiverMessageCardView == null) {
        break missingId;
      }

      id = R.id.rlReceiverMedia;
      RelativeLayout rlReceiverMedia = rootView.findViewById(id);
      if (rlReceiverMedia == null) {
        break missingId;
      }

      id = R.id.rlReceiverMessage;
      RelativeLayout rlReceiverMessage = rootView.findViewById(id);
      if (rlReceiverMessage == null) {
        break missingId;
      }

      id = R.id.rlReceiverPdfAction;
      RelativeLayout rlReceiverPdfAction = rootView.findViewById(id);
      if (rlReceiverPdfAction == null) {
        break missingId;
      }

      // Each of the three date-time text views is required separately; a layout that has only some
      // of them fails at the first one missing.
      id = R.id.tvMsgImgDateTimeReceiver;
      AppCompatTextView tvMsgImgDateTimeReceiver = rootView.findViewById(id);
      if (tvMsgImgDateTimeReceiver == null) {
        break missingId;
      }

      id = R.id.tvMsgPdfDateTimeReceiver;
      AppCompatTextView tvMsgPdfDateTimeReceiver = rootView.findViewById(id);
      if (tvMsgPdfDateTimeReceiver == null) {
        break missingId;
      }

      id = R.id.tvMsgTextDateTimeReceiver;
      AppCompatTextView tvMsgTextDateTimeReceiver = rootView.findViewById(id);
      if (tvMsgTextDateTimeReceiver == null) {
        break missingId;
      }

      id = R.id.tvReceiverMessage;
      AppCompatTextView tvReceiverMessage = rootView.findViewById(id);
      if (tvReceiverMessage == null) {
        break missingId;
      }

      id = R.id.tvReceiverPdfName;
      AppCompatTextView tvReceiverPdfName = rootView.findViewById(id);
      if (tvReceiverPdfName == null) {
        break missingId;
      }

      // The root is cast a second time here; rootView and llReceiveParentLayout end up referring
      // to the same object.
      return new ItemMessageReceiveBinding((ConstraintLayout) rootView, ivPdfDesc,
          ivReceiverMedia, ivReceiverPdfDownload, limitGuideline, llReceiveParentLayout,
          llReceiverPdf, prgReceiverMediaLoading, prgReceiverPdfLoading, receiverMessageCardView,
          rlReceiverMedia, rlReceiverMessage, rlReceiverPdfAction, tvMsgImgDateTimeReceiver,
          tvMsgPdfDateTimeReceiver, tvMsgTextDateTimeReceiver, tvReceiverMessage,
          tvReceiverPdfName);
    }
    // Example: if only tvReceiverPdfName is absent, id still holds R.id.tvReceiverPdfName when the
    // loop breaks, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
