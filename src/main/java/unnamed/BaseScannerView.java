/*
 * Base for camera scanner views that keeps the set of barcode formats to decode. A null format
 * list means the shared default of thirteen formats. Setting a list recomputes the effective
 * formats through getFormats and passes them as the POSSIBLE_FORMATS decode hint to a new
 * BarcodeReader.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

public abstract class BaseScannerView extends CameraScannerView {
   /**
    * Default formats, filled once by the static block below and returned whenever no list has been
    * set.
    */
   public static final ArrayList SUPPORTED_FORMATS = new ArrayList();
   public List formats;

   public BaseScannerView(Context context) {
      super(context);
   }

   public Collection<CodeFormat> getFormats() {
      return this.formats == null ? SUPPORTED_FORMATS : this.formats;
   }

   public void setFormats(List<CodeFormat> formats) {
      this.formats = formats;
      EnumMap hints = new EnumMap(DecodeHint.class);
      // Uses getFormats rather than the argument, so setFormats(null) still yields the thirteen
      // defaults.
      hints.put(DecodeHint.POSSIBLE_FORMATS, this.getFormats());
      new BarcodeReader().setHints(hints);
   }

   public void setResultHandler(ScanResultHandler resultHandler) {
   }

   static {
      SUPPORTED_FORMATS.add(CodeFormat.UPC_A);
      SUPPORTED_FORMATS.add(CodeFormat.UPC_E);
      SUPPORTED_FORMATS.add(CodeFormat.EAN_13);
      SUPPORTED_FORMATS.add(CodeFormat.EAN_8);
      SUPPORTED_FORMATS.add(CodeFormat.RSS_14);
      SUPPORTED_FORMATS.add(CodeFormat.CODE_39);
      SUPPORTED_FORMATS.add(CodeFormat.CODE_93);
      SUPPORTED_FORMATS.add(CodeFormat.CODE_128);
      SUPPORTED_FORMATS.add(CodeFormat.ITF);
      SUPPORTED_FORMATS.add(CodeFormat.CODABAR);
      SUPPORTED_FORMATS.add(CodeFormat.QR_CODE);
      SUPPORTED_FORMATS.add(CodeFormat.DATA_MATRIX);
      SUPPORTED_FORMATS.add(CodeFormat.PDF_417);
   }
}
