/*
 * Holds direct references to the views of the item_message_send layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind looks up each required view by ID in a fixed order and passes them all
 * to that constructor. If any lookup returns null, construction stops and a NullPointerException
 * naming the first missing ID is thrown, so a returned binding has every field set. The root must
 * be a ConstraintLayout, because it is cast to one and also serves as llSenderParentLayout.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import ch.pelnebex.pelnebex.presentation.widget.ThreeDotsLoader;

public final class ItemMessageSendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivSenderMedia;

  @NonNull
  public final AppCompatImageView ivSenderMessageStatus;

  @NonNull
  public final AppCompatImageView ivSenderPdfDesc;

  @NonNull
  public final AppCompatImageView ivSenderPdfDownload;

  @NonNull
  public final Guideline limitGuideline;

  @NonNull
  public final LinearLayout llMsgStatusWrapper;

  /**
   * Same object as the root view: bind assigns it from the cast root rather than from a lookup, so
   * the two references always point at one view.
   */
  @NonNull
  public final ConstraintLayout llSenderParentLayout;

  @NonNull
  public final ConstraintLayout llSenderPdf;

  @NonNull
  public final ThreeDotsLoader loaderSenderSending;

  @NonNull
  public final ProgressBar prgSenderMediaLoading;

  @NonNull
  public final ProgressBar prgSenderPdfLoading;

  @NonNull
  public final RelativeLayout rlSenderMedia;

  @NonNull
  public final ConstraintLayout rlSenderMessage;

  @NonNull
  public final RelativeLayout rlSenderPdfAction;

  @NonNull
  public final CardView senderMessageCardView;

  @NonNull
  public final AppCompatTextView tvMsgDeliveryStatus;

  @NonNull
  public final AppCompatTextView tvSenderImgMsgDateTimeSend;

  @NonNull
  public final AppCompatTextView tvSenderMessage;

  @NonNull
  public final AppCompatTextView tvSenderPdfMsgDateTimeSend;

  @NonNull
  public final AppCompatTextView tvSenderPdfName;

  @NonNull
  public final AppCompatTextView tvSenderTextMsgDateTimeSend;

  /**
   * Called only from bind; it stores every argument unchanged and checks none, because bind has
   * already rejected any null lookup.
   */
  private ItemMessageSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatImageView ivSenderMedia,
      @NonNull AppCompatImageView ivSenderMessageStatus,
      @NonNull AppCompatImageView ivSenderPdfDesc,
      @NonNull AppCompatImageView ivSenderPdfDownload, @NonNull Guideline limitGuideline,
      @NonNull LinearLayout llMsgStatusWrapper,
      @NonNull ConstraintLayout llSenderParentLayout, @NonNull ConstraintLayout llSenderPdf,
      @NonNull ThreeDotsLoader loaderSenderSending,
      @NonNull ProgressBar prgSenderMediaLoading, @NonNull ProgressBar prgSenderPdfLoading,
      @NonNull RelativeLayout rlSenderMedia, @NonNull ConstraintLayout rlSenderMessage,
      @NonNull RelativeLayout rlSenderPdfAction, @NonNull CardView senderMessageCardView,
      @NonNull AppCompatTextView tvMsgDeliveryStatus,
      @NonNull AppCompatTextView tvSenderImgMsgDateTimeSend,
      @NonNull AppCompatTextView tvSenderMessage,
      @NonNull AppCompatTextView tvSenderPdfMsgDateTimeSend,
      @NonNull AppCompatTextView tvSenderPdfName,
      @NonNull AppCompatTextView tvSenderTextMsgDateTimeSend) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ivSenderMedia = ivSenderMedia;
    this.ivSenderMessageStatus = ivSenderMessageStatus;
    this.ivSenderPdfDesc = ivSenderPdfDesc;
    this.ivSenderPdfDownload = ivSenderPdfDownload;
    this.limitGuideline = limitGuideline;
    this.llMsgStatusWrapper = llMsgStatusWrapper;
    this.llSenderParentLayout = llSenderParentLayout;
    this.llSenderPdf = llSenderPdf;
    this.loaderSenderSending = loaderSenderSending;
    this.prgSenderMediaLoading = prgSenderMediaLoading;
    this.prgSenderPdfLoading = prgSenderPdfLoading;
    this.rlSenderMedia = rlSenderMedia;
    this.rlSenderMessage = rlSenderMessage;
    this.rlSenderPdfAction = rlSenderPdfAction;
    this.senderMessageCardView = senderMessageCardView;
    this.tvMsgDeliveryStatus = tvMsgDeliveryStatus;
    this.tvSenderImgMsgDateTimeSend = tvSenderImgMsgDateTimeSend;
    this.tvSenderMessage = tvSenderMessage;
    this.tvSenderPdfMsgDateTimeSend = tvSenderPdfMsgDateTimeSend;
    this.tvSenderPdfName = tvSenderPdfName;
    this.tvSenderTextMsgDateTimeSend = tvSenderTextMsgDateTimeSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflater has no parent from which to build
   * layout params for the item's root.
   */
  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the item's own root rather than
    // the parent; a given parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_message_send, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivSenderMedia;
      AppCompatImageView ivSenderMedia = rootView.findViewById(id);
      if (ivSenderMedia == null) {
        break missingId;
      }

      id = R.id.ivSenderMessageStatus;
      AppCompatImageView ivSenderMessageStatus = rootView.findViewById(id);
      if (ivSenderMessageStatus == null) {
        break missingId;
      }

      id = R.id.ivSenderPdfDesc;
      AppCompatImageView ivSenderPdfDesc = rootView.findViewById(id);
      if (ivSenderPdfDesc == null) {
        break missingId;
      }

      id = R.id.ivSenderPdfDownload;
      AppCompatImageView ivSenderPdfDownload = rootView.findViewById(id);
      if (ivSenderPdfDownload == null) {
        break missingId;
      }

      id = R.id.limitGuideline;
      Guideline limitGuideline = rootView.findViewById(id);
      if (limitGuideline == null) {
        break missingId;
      }

      id = R.id.llMsgStatusWrapper;
      LinearLayout llMsgStatusWrapper = rootView.findViewById(id);
      if (llMsgStatusWrapper == null) {
        break missingId;
      }

      // No lookup here: the root itself plays this role, and the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout llSenderParentLayout = (ConstraintLayout) rootView;

      id = R.id.llSenderPdf;
      ConstraintLayout llSenderPdf = rootView.findViewById(id);
      if (llSenderPdf == null) {
        break missingId;
      }

      id = R.id.loaderSenderSending;
      ThreeDotsLoader loaderSenderSending = rootView.findViewById(id);
      if (loaderSenderSending == null) {
        break missingId;
      }

      id = R.id.prgSenderMediaLoading;
      ProgressBar prgSenderMediaLoading = rootView.findViewById(id);
      if (prgSenderMediaLoading == null) {
        break missingId;
      }

      id = R.id.prgSenderPdfLoading;
      ProgressBar prgSenderPdfLoading = rootView.findViewById(id);
      if (prgSenderPdfLoading == null) {
        break missingId;
      }

      id = R.id.rlSenderMedia;
      RelativeLayout rlSenderMedia = rootView.findViewById(id);
      if (rlSenderMedia == null) {
        break missingId;
      }

      id = R.id.rlSenderMessage;
      ConstraintLayout rlSenderMessage = rootView.findViewById(id);
      if (rlSenderMessage == null) {
        break missingId;
      }

      id = R.id.rlSenderPdfAction;
      RelativeLayout rlSenderPdfAction = rootView.findViewById(id);
      if (rlSenderPdfAction == null) {
        break missingId;
      }

      id = R.id.senderMessageCardView;
      CardView senderMessageCardView = rootView.findViewById(id);
      if (senderMessageCardView == null) {
        break missingId;
      }

      id = R.id.tvMsgDeliveryStatus;
      AppCompatTextView tvMsgDeliveryStatus = rootView.findViewById(id);
      if (tvMsgDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvSenderImgMsgDateTimeSend;
      AppCompatTextView tvSenderImgMsgDateTimeSend = rootView.findViewById(id);
      if (tvSenderImgMsgDateTimeSend == null) {
        break missingId;
      }

      id = R.id.tvSenderMessage;
      AppCompatTextView tvSenderMessage = rootView.findViewById(id);
      if (tvSenderMessage == null) {
        break missingId;
      }

      id = R.id.tvSenderPdfMsgDateTimeSend;
      AppCompatTextView tvSenderPdfMsgDateTimeSend = rootView.findViewById(id);
      if (tvSenderPdfMsgDateTimeSend == null) {
        break missingId;
      }

      id = R.id.tvSenderPdfName;
      AppCompatTextView tvSenderPdfName = rootView.findViewById(id);
      if (tvSenderPdfName == null) {
        break missingId;
      }

      id = R.id.tvSenderTextMsgDateTimeSend;
      AppCompatTextView tvSenderTextMsgDateTimeSend = rootView.findViewById(id);
      if (tvSenderTextMsgDateTimeSend == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the private rootView
      // field.
      return new ItemMessageSendBinding((ConstraintLayout) rootView, ivError, ivSenderMedia,
          ivSenderMessageStatus, ivSenderPdfDesc, ivSenderPdfDownload, limitGuideline,
          llMsgStatusWrapper, llSenderParentLayout, llSenderPdf, loaderSenderSending,
          prgSenderMediaLoading, prgSenderPdfLoading, rlSenderMedia, rlSenderMessage,
          rlSenderPdfAction, senderMessageCardView, tvMsgDeliveryStatus,
          tvSenderImgMsgDateTimeSend, tvSenderMessage, tvSenderPdfMsgDateTimeSend,
          tvSenderPdfName, tvSenderTextMsgDateTimeSend);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so if ivSenderMedia
    // was the first lookup to fail, the message ends with its id/ivSenderMedia name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
