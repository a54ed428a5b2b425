/*
 * Provides final references to the views of the activity_qrcode_scanner layout, including a ZXing
 * Android Embedded BarcodeView and a nested TitleNoStatusBarBinding. Static bind and inflate
 * methods create the binding. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding with the fixed layout id and cast.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class QrcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvScanErrorToast;

  @NonNull
  public final ImageView imgScan;

  /**
   * A nested binding object, so the views inside it are reached through its own fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final TextView scanErrorToast;

  @NonNull
  public final TextView tvFlash;

  /**
   * BarcodeView, from ZXing Android Embedded, shows the camera preview and decodes barcodes, but
   * it needs resume() and pause() calls to start and stop the camera. Nothing in this class makes
   * those calls, so the owner of the binding must drive them with its lifecycle.
   */
  @NonNull
  public final BarcodeView zxingBarcodeScanner;

  /**
   * Arguments are taken in order and matched to fields by position. scanErrorToast and tvFlash are
   * both TextView, so swapping their positions would still compile.
   */
  public QrcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvScanErrorToast, ImageView imgScan, TitleNoStatusBarBinding layoutTitle,
      LinearLayout llAlbum, TextView scanErrorToast, TextView tvFlash,
      BarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScanErrorToast = cvScanErrorToast;
    this.imgScan = imgScan;
    this.layoutTitle = layoutTitle;
    this.llAlbum = llAlbum;
    this.scanErrorToast = scanErrorToast;
    this.tvFlash = tvFlash;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  public static QrcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on activity_qrcode_scanner mapping to a binding that extends this class. Otherwise
    // the cast throws ClassCastException.
    return (QrcodeScannerBinding)bind(component, view, R.layout.activity_qrcode_scanner);
  }

  @NonNull
  public static QrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root is used only to size the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QrcodeScannerBinding)inflateInternal(inflater, R.layout.activity_qrcode_scanner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QrcodeScannerBinding)inflateInternal(inflater, R.layout.activity_qrcode_scanner, null, false, component);
  }
}
