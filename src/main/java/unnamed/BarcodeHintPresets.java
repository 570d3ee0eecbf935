/*
 * Builds seven ZXing decode-hint maps once, when the class loads, and gives each one a
 * POSSIBLE_FORMATS list, TRY_HARDER set to true and CHARACTER_SET set to "utf-8". A caller picks
 * the preset that fits what it expects to scan and passes the map to a ZXing reader, which then
 * runs only the decoders for the listed formats. The maps are shared, public and mutable, so an
 * edit made by one caller is seen by every later caller.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

// Predefined decode hint configurations for different barcode/QR code types
public final class BarcodeHintPresets {

    // Default: Try all formats
    public static final EnumMap defaultHints;
    // One-dimensional barcodes (Code128, UPC, EAN, etc.) plus PDF417
    public static final EnumMap oneDHints;
    // Two-dimensional codes (Aztec, Data Matrix, MaxiCode, QR)
    public static final EnumMap twoDHints;
    // QR code specific
    public static final EnumMap qrCodeHints;
    // Code128
    public static final EnumMap code128Hints;
    // EAN-13
    public static final EnumMap ean13Hints;
    // QR, UPC-A, EAN-13, Code128
    public static final EnumMap productHints;

    static {
        // Default hints (try all formats)
        defaultHints = new EnumMap<>(DecodeHintType.class);
        // Seventeen formats, exactly the union of the thirteen in oneDFormats and the four in
        // twoDFormats, so this preset accepts every format that any other preset accepts.
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);

        // POSSIBLE_FORMATS limits which decoders ZXing tries; a format missing from the list is
        // not reported, even when such a code is in the image.
        defaultHints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        // TRY_HARDER makes ZXing spend more time searching for a code; every preset here sets it.
        defaultHints.put(DecodeHintType.TRY_HARDER, true);
        // CHARACTER_SET is the encoding ZXing assumes for byte content that does not name its own;
        // all seven presets use the same value.
        defaultHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // One-dimensional barcode hints
        oneDHints = new EnumMap<>(DecodeHintType.class);
        // Thirteen linear and stacked formats. PDF_417 is listed here and not in twoDFormats, so
        // among these presets only this one and defaultHints decode PDF417.
        List<BarcodeFormat> oneDFormats = new ArrayList<>();
        oneDFormats.add(BarcodeFormat.CODABAR);
        oneDFormats.add(BarcodeFormat.CODE_39);
        oneDFormats.add(BarcodeFormat.CODE_93);
        oneDFormats.add(BarcodeFormat.CODE_128);
        oneDFormats.add(BarcodeFormat.EAN_8);
        oneDFormats.add(BarcodeFormat.EAN_13);
        oneDFormats.add(BarcodeFormat.ITF);
        oneDFormats.add(BarcodeFormat.PDF_417);
        oneDFormats.add(BarcodeFormat.RSS_14);
        oneDFormats.add(BarcodeFormat.RSS_EXPANDED);
        oneDFormats.add(BarcodeFormat.UPC_A);
        oneDFormats.add(BarcodeFormat.UPC_E);
        oneDFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);

        oneDHints.put(DecodeHintType.POSSIBLE_FORMATS, oneDFormats);
        oneDHints.put(DecodeHintType.TRY_HARDER, true);
        oneDHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // Two-dimensional code hints
        twoDHints = new EnumMap<>(DecodeHintType.class);
        // Four matrix formats; with this map, a linear barcode in the frame is ignored.
        List<BarcodeFormat> twoDFormats = new ArrayList<>();
        twoDFormats.add(BarcodeFormat.AZTEC);
        twoDFormats.add(BarcodeFormat.DATA_MATRIX);
        twoDFormats.add(BarcodeFormat.MAXICODE);
        twoDFormats.add(BarcodeFormat.QR_CODE);

        twoDHints.put(DecodeHintType.POSSIBLE_FORMATS, twoDFormats);
        twoDHints.put(DecodeHintType.TRY_HARDER, true);
        twoDHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // QR code only
        qrCodeHints = new EnumMap<>(DecodeHintType.class);
        // Collections.singletonList is immutable, unlike the ArrayList values of the other
        // presets, so the format lists of the QR, Code128 and EAN-13 presets cannot be extended in
        // place.
        qrCodeHints.put(DecodeHintType.POSSIBLE_FORMATS,
                Collections.singletonList(BarcodeFormat.QR_CODE));
        qrCodeHints.put(DecodeHintType.TRY_HARDER, true);
        qrCodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // Code128 only
        code128Hints = new EnumMap<>(DecodeHintType.class);
        code128Hints.put(DecodeHintType.POSSIBLE_FORMATS,
                Collections.singletonList(BarcodeFormat.CODE_128));
        code128Hints.put(DecodeHintType.TRY_HARDER, true);
        code128Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // EAN-13 only
        ean13Hints = new EnumMap<>(DecodeHintType.class);
        ean13Hints.put(DecodeHintType.POSSIBLE_FORMATS,
                Collections.singletonList(BarcodeFormat.EAN_13));
        ean13Hints.put(DecodeHintType.TRY_HARDER, true);
        ean13Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // QR, UPC-A, EAN-13 and Code128
        productHints = new EnumMap<>(DecodeHintType.class);
        // EAN_8 and UPC_E are absent, so this preset does not decode those short retail codes even
        // though it decodes UPC_A and EAN_13.
        List<BarcodeFormat> productFormats = new ArrayList<>();
        productFormats.add(BarcodeFormat.QR_CODE);
        productFormats.add(BarcodeFormat.UPC_A);
        productFormats.add(BarcodeFormat.EAN_13);
        productFormats.add(BarcodeFormat.CODE_128);

        productHints.put(DecodeHintType.POSSIBLE_FORMATS, productFormats);
        productHints.put(DecodeHintType.TRY_HARDER, true);
        productHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }
}
