/*
 * Connects an Android app to its saved-state registry, to SMS and MMS sending, and to a text
 * offset mapping, with the untyped fields host and state read differently by each method.
 * sendMessage picks a path from the payload type. Short texts go to ManagerWrapper.sendText, and
 * long texts are split into parts. Images pass through the nested gateway's loadImage,
 * shrinkBitmap and a JPEG compress loop, then go into a hand-built binary MMS PDU with a SMIL
 * layout, which is written to the cache and handed to SmsManager through a FileProvider URI. The
 * saved-state methods only delegate to SavedStateRegistryImpl, and the two OffsetMapping methods
 * shift offsets and clamp them to the lengths of two Strings.
 */
package app.mms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import com.elrivia.automation.ManagerWrapper;
import com.elrivia.platform.MmsSentReceiver;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import sms.automation.ImageMmsPayload;
import sms.automation.LmsTextPayload;
import sms.automation.SmsPayload;
import sms.automation.TextSmsPayload;
import app.util.MessageDaoHelpers;
import status.DecodeFailed;
import status.DecodeResult;
import status.Decoded;
import status.ImageLoadFailed;
import status.ImageLoaded;
import status.MmsPart;
import status.MmsSubmitted;
import status.SendFailed;
import status.SendResult;
import status.SmsSent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Depending on the constructor, host and state hold a SavedStateRegistryImpl, a Context with an SmsManager,
 * a ManagerWrapper with a nested gateway, or two Strings. Each method casts them to the type it expects, so
 * calling one on the wrong kind of instance fails with ClassCastException.
 */
public final class MmsGateway implements OffsetMapping {

    /**
     * With the kind-1 registry constructor this holds a nested gateway. registerRestarter reads it
     * as a Recreator provider and stores the provider it creates back here.
     */
    public Object state;

    public Object host;

    public void performRestore(Bundle savedState) {
        // The attach, the STARTED check and the one-time restore run in the library registry,
        // whose state is private to it.
        ((SavedStateRegistryImpl) host).performRestore$savedstate_release(savedState);
    }

    /**
     * Returns whatever the library registry holds under key, so the result depends entirely on the
     * registry's own restore and consume rules.
     */
    public Bundle consumeRestoredState(String key) {
        return ((SavedStateRegistryImpl) host).consumeRestoredStateForKey(key);
    }

    /**
     * Reads the image twice: once for its size only, then for pixels at a reduced sample size. A
     * null stream or an unreadable header becomes DecodeFailed, while SecurityException and
     * IOException reach the caller.
     */
    public DecodeResult loadImage(Uri imageUri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        Context context = (Context) host;

        // No pixels are allocated on this pass; only outWidth and outHeight are filled in.
        InputStream boundsInput = context.getContentResolver().openInputStream(imageUri);
        if (boundsInput == null) return new DecodeFailed("열기실패1");
        try {
            BitmapFactory.decodeStream(boundsInput, null, bounds);
        } catch (Throwable e) {
            // Closes the stream with the pending exception attached before rethrowing, so a failed
            // decode does not leak the stream.
            CloseableKt.closeFinally(boundsInput, e);
            throw e;
        }
        boundsInput.close();

        int rawW = bounds.outWidth, rawH = bounds.outHeight;
        // When BitmapFactory cannot recognise the format it leaves these sizes at zero or below,
        // and the message reports the width it got.
        if (rawW <= 0 || rawH <= 0) return new DecodeFailed("형식인식불가:w=" + rawW);

        // largest power-of-two sample size that keeps both sides at or above the limit
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // For example, 4000x3000 stops at sampleSize=2 because 4000/4=1000 is below 1200, so it decodes at
        // about 2000x1500. An image under 2400 on either side decodes at full size.
        int sampleSize = 1;
        while (rawW / (sampleSize * 2) >= MmsGateway.IMAGE_MAX_DIM && rawH / (sampleSize * 2) >= MmsGateway.IMAGE_MAX_DIM) sampleSize *= 2;
        opts.inSampleSize = sampleSize;

        // The first stream has been read through, so a fresh stream is needed for the pixel pass.
        InputStream pixelsInput = context.getContentResolver().openInputStream(imageUri);
        if (pixelsInput == null) return new DecodeFailed("열기실패2");
        Bitmap bmp;
        try {
            bmp = BitmapFactory.decodeStream(pixelsInput, null, opts);
        } catch (Throwable e) {
            CloseableKt.closeFinally(pixelsInput, e);
            throw e;
        }
        pixelsInput.close();
        // A null bitmap here means the header was readable but the pixels were not.
        if (bmp == null) return new DecodeFailed("디코딩실패");
        return new Decoded(bmp);
    }

    /**
     * Kind 1 builds a second gateway of kind 0 over the same registry and keeps it in state. Any
     * other kind leaves state null.
     */
    public MmsGateway(SavedStateRegistryImpl owner, int kind) {
        switch (kind) {
            case 1:
                this.host = owner;
                this.state = new MmsGateway(owner, 0);
                return;
            default:
                this.host = owner;
                return;
        }
    }

    /**
     * Pure delegation: the key and provider rules belong to the library registry.
     */
    public void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        ((SavedStateRegistryImpl) host).registerSavedStateProvider(key, provider);
    }

    /**
     * Only allowed while the registry still accepts saving, otherwise it throws
     * IllegalStateException. It reuses the provider in state, or creates one and stores it there,
     * then adds the OnRecreation class name so that class is recreated on restore.
     */
    public void registerRestarter() {
        Recreator.SavedStateProvider provider;
        SavedStateRegistryImpl registry = (SavedStateRegistryImpl) host;
        if (registry.isAllowingSavingState$savedstate_release()) {
            provider = (Recreator.SavedStateProvider) state;
            if (provider == null) {
                provider = new Recreator.SavedStateProvider(new SavedStateRegistry(registry));
            }
            state = provider;
            try {
                // Fails early with IllegalArgumentException if OnRecreation has no no-argument
                // constructor, because recreation instantiates it reflectively.
                LegacySavedStateHandleController.OnRecreation.class.getDeclaredConstructor(new Class[0]);
                Recreator.SavedStateProvider restarter = (Recreator.SavedStateProvider) state;
                if (restarter != null) {
                    String name = LegacySavedStateHandleController.OnRecreation.class.getName();
                    restarter.add(name);
                    return;
                }
                return;
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + LegacySavedStateHandleController.OnRecreation.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }
        }
        throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Used for the ManagerWrapper plus nested-gateway form that sendMessage needs, and for the
     * two-String form that the offset methods read.
     */
    public MmsGateway(Object host, Object state) {
        this.host = host;
        this.state = state;
    }

    /**
     * Returns SmsSent for text, MmsSubmitted once an MMS is handed to the platform, or SendFailed
     * when the image cannot be loaded. A null or unknown payload throws
     * NoWhenBranchMatchedException.
     */
    public SendResult sendMessage(String destinationAddress, SmsPayload payload, Long historyId) {
        try {
            // host must be a ManagerWrapper, and state a gateway built with a Context and an SmsManager.
            ManagerWrapper textSender = (ManagerWrapper) this.host;
            SmsSent sent = SmsSent.INSTANCE;
            if (payload instanceof TextSmsPayload) {
                // A plain text payload is always sent as one sendText call, with no splitting.
                textSender.sendText(destinationAddress, ((TextSmsPayload) payload).text);
                return sent;
            } else if (payload instanceof LmsTextPayload) {
                String text = ((LmsTextPayload) payload).text;
                // The long-text path sends multipart only when the platform splits the text into
                // more than one part. A single part falls back to sendText.
                ArrayList segments = (textSender.smsManager).divideMessage(text);
                if (segments.size() > 1) {
                    SmsManager smsManager = textSender.smsManager;
                    ArrayList messageParts = new ArrayList<>(segments);
                    // one sent intent and one delivery intent per message part
                    Iterable sentIndices = CollectionsKt.getIndices(segments);
                    // The factories receive each part index. For three parts, indices 0, 1 and 2
                    // yield three sent intents and three delivery intents, in part order.
                    Function1 sentIntentFactory = textSender.sentIntentFactory;
                    ArrayList sentIntents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sentIndices, 10));
                    for (Object index : sentIndices) {
                        sentIntents.add(sentIntentFactory.invoke(index));
                    }
                    Iterable deliveryIndices = CollectionsKt.getIndices(segments);
                    Function1 deliveryIntentFactory = textSender.deliveryIntentFactory;
                    ArrayList deliveryIntents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deliveryIndices, 10));
                    for (Object index : deliveryIndices) {
                        deliveryIntents.add(deliveryIntentFactory.invoke(index));
                    }
                    smsManager.sendMultipartTextMessage(destinationAddress, null, messageParts, new ArrayList<>(sentIntents), new ArrayList<PendingIntent>(deliveryIntents));
                    return sent;
                } else {
                    textSender.sendText(destinationAddress, text);
                    return sent;
                }
            } else if (!(payload instanceof ImageMmsPayload)) {
                throw new NoWhenBranchMatchedException();
            } else {
                MmsGateway imageGateway = (MmsGateway) this.state;
                ImageMmsPayload imagePayload = (ImageMmsPayload) payload;
                String text = imagePayload.text;
                String imageUriString = imagePayload.imageReference.path;
                Context context = (Context) imageGateway.host;
                Object imageLoadResult;
                try {
                    Uri imageUri = Uri.parse(imageUriString);
                    // loadImage runs on the nested gateway, whose host is the Context and whose
                    // state is the SmsManager.
                    DecodeResult imageResult = imageGateway.loadImage(imageUri);
                    if (imageResult instanceof Decoded) {
                        Bitmap bitmapResult = ((Decoded) imageResult).bitmap;
                        // The sample size can leave sides above 1200, for example about 2000x1500
                        // from a 4000x3000 source, so the bitmap is scaled again here.
                        Bitmap scaled = MmsGateway.shrinkBitmap(bitmapResult);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        scaled.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                        int quality = 85;
                        // Quality steps 85, 70, 55, 40, 25 while the JPEG is over 900000 bytes. It
                        // stops at 25 even if the JPEG is still larger.
                        while (stream.size() > MmsGateway.MMS_APP_LAYER_MAX_BYTES && quality > 30) {
                            stream.reset();
                            quality -= 15;
                            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                        }
                        // shrinkBitmap returns its input unchanged for small images, so scaled is
                        // recycled only when it is a distinct bitmap. The compressed bytes are
                        // already in the stream.
                        if (scaled != bitmapResult) scaled.recycle();
                        bitmapResult.recycle();
                        byte[] imageBytes = stream.toByteArray();
                        imageLoadResult = new ImageLoaded(imageBytes);
                    } else if (imageResult instanceof DecodeFailed) {
                        String reason = ((DecodeFailed) imageResult).reason;
                        imageLoadResult = new ImageLoadFailed(reason);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } catch (SecurityException e) {
                    Log.w("AndroidMmsGateway", "Image URI permission denied", e);
                    imageLoadResult = new ImageLoadFailed("권한거부");
                } catch (IOException e) {
                    Log.w("AndroidMmsGateway", "Failed to read image", e);
                    imageLoadResult = new ImageLoadFailed("읽기오류");
                } catch (OutOfMemoryError e) {
                    Log.w("AndroidMmsGateway", "Out of memory decoding image", e);
                    imageLoadResult = new ImageLoadFailed("용량초과");
                }
                if (imageLoadResult instanceof ImageLoaded) {
                    byte[] imageData = ((ImageLoaded) imageLoadResult).bytes;
                    String pduFileName = "image-mms-" + System.currentTimeMillis() + ".pdu";
                    // A null or blank text drops both the SMIL text region and the text part, so
                    // the PDU carries two parts instead of three.
                    boolean isTextEmpty = text == null || StringsKt.isBlank(text);
                    String mimeType = "image/jpeg";
                    String extension;
                    // Traced with "image/jpeg": the last slash is at 5, the suffix "jpeg" is
                    // mapped to "jpg", and the file name becomes "image_0.jpg".
                    int lastIndex = StringsKt.getLastIndex(mimeType);
                    int slashIndex = mimeType.lastIndexOf("/", lastIndex);
                    if (slashIndex == -1) {
                        extension = "jpg";
                    } else {
                        extension = mimeType.substring(slashIndex + 1, mimeType.length());
                    }
                    String name = "jpeg";
                    if (extension.equals(name)) {
                        extension = "jpg";
                    }
                    // The same name is used for the SMIL img src, the image part header and the
                    // image part's MmsPart field, so they all match.
                    extension = "image_0.".concat(extension);
                    StringBuilder smil = new StringBuilder();
                    smil.append("<smil><head><layout><root-layout/>");
                    smil.append("<region id=\"Image\" top=\"0%\" left=\"0%\" height=\"80%\" width=\"100%\" fit=\"meet\"/>");
                    if (!isTextEmpty) {
                        smil.append("<region id=\"Text\" top=\"80%\" left=\"0%\" height=\"20%\" width=\"100%\" fit=\"meet\"/>");
                    }
                    smil.append("</layout></head><body><par dur=\"5000ms\">");
                    smil.append("<img src=\"");
                    smil.append(extension);
                    smil.append("\" region=\"Image\"/>");
                    if (!isTextEmpty) {
                        smil.append("<text src=\"text_0.txt\" region=\"Text\"/>");
                    }
                    smil.append("</par></body></smil>");
                    String smiltext = smil.toString();
                    List parts = CollectionsKt.createListBuilder();
                    ByteArrayOutputStream headerbuf = new ByteArrayOutputStream();
                    MessageDaoHelpers.writeCString(headerbuf, "application/smil");
                    byte[] smilHeaders = headerbuf.toByteArray();
                    // US-ASCII is enough because the SMIL is built only from literals and the
                    // ASCII file name.
                    byte[] smilBytes = smiltext.getBytes(StandardCharsets.US_ASCII);
                    parts.add(new MmsPart(smilHeaders, "<smil>", "smil.xml", smilBytes));
                    if (!isTextEmpty) {
                        ByteArrayOutputStream textBuf = new ByteArrayOutputStream();
                        ByteArrayOutputStream textHdrBuf = new ByteArrayOutputStream();
                        textHdrBuf.write(0x83);
                        textHdrBuf.write(0x81);
                        textHdrBuf.write(0xea);
                        byte[] textHdrData = textHdrBuf.toByteArray();
                        // Three header bytes, so this takes the one-byte length form and writes 3.
                        int textHdrLen = textHdrData.length;
                        // short length, or length quote followed by a variable-length integer
                        if (textHdrLen < 0x1f) {
                            textBuf.write(textHdrLen);
                        } else {
                            textBuf.write(0x1f);
                            MessageDaoHelpers.writeVarInt(textBuf, textHdrLen);
                        }
                        textBuf.write(textHdrData);
                        byte[] textPartHeaders = textBuf.toByteArray();
                        // The caption is encoded as UTF-8, whatever characters it contains.
                        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
                        parts.add(new MmsPart(textPartHeaders, "<text_0>", "text_0.txt", textBytes));
                    }
                    ByteArrayOutputStream imgBuf = new ByteArrayOutputStream();
                    ByteArrayOutputStream imgHdrBuf = new ByteArrayOutputStream();
                    MessageDaoHelpers.writeCString(imgHdrBuf, "image/jpeg");
                    imgHdrBuf.write(0x85);
                    MessageDaoHelpers.writeCString(imgHdrBuf, extension);
                    byte[] imgHdrData = imgHdrBuf.toByteArray();
                    // The image header length is computed from the bytes actually written, so it
                    // picks the one-byte form or the quoted varint form on its own.
                    int imgHdrLen = imgHdrData.length;
                    if (imgHdrLen < 0x1f) {
                        imgBuf.write(imgHdrLen);
                    } else {
                        imgBuf.write(0x1f);
                        MessageDaoHelpers.writeVarInt(imgBuf, imgHdrLen);
                    }
                    imgBuf.write(imgHdrData);
                    byte[] imgPartHeaders = imgBuf.toByteArray();
                    parts.add(new MmsPart(imgPartHeaders, "<image_0>", extension, imageData));
                    List finalParts = CollectionsKt.build(parts);
                    // send-request headers, then the multipart body
                    ByteArrayOutputStream mBuf = new ByteArrayOutputStream();
                    mBuf.write(0x8c);
                    mBuf.write(0x80);
                    mBuf.write(0x98);
                    // Millisecond time plus a random int that may be negative, so an id can
                    // contain "--".
                    StringBuilder trId = new StringBuilder();
                    trId.append("cb-");
                    trId.append(System.currentTimeMillis());
                    trId.append("-");
                    Random random = Random.Default;
                    trId.append(random.nextInt());
                    MessageDaoHelpers.writeCString(mBuf, trId.toString());
                    mBuf.write(0x8d);
                    mBuf.write(0x92);
                    mBuf.write(0x89);
                    mBuf.write(0x01);
                    mBuf.write(0x81);
                    mBuf.write(0x97);
                    // Example: a 10-character number becomes 20 bytes with the suffix, and the
                    // length byte written is 22, which also counts the byte before the address and
                    // the trailing zero.
                    String formattedAddress = destinationAddress + "/TYPE=PLMN";
                    Charset utf8 = StandardCharsets.UTF_8;
                    byte[] addrCstring = formattedAddress.getBytes(utf8);
                    mBuf.write(addrCstring.length + 2);
                    mBuf.write(0xea);
                    mBuf.write(addrCstring);
                    mBuf.write(0x00);
                    mBuf.write(0x8a);
                    mBuf.write(0x80);
                    mBuf.write(0x8f);
                    mBuf.write(0x81);
                    mBuf.write(0x84);
                    // The body's content-type block names the SMIL part as its start. It is
                    // length-prefixed by the same short-or-quoted rule as the part headers.
                    ByteArrayOutputStream ctBuf = new ByteArrayOutputStream();
                    ctBuf.write(0xb3);
                    ctBuf.write(0x89);
                    MessageDaoHelpers.writeCString(ctBuf, "application/smil");
                    ctBuf.write(0x8a);
                    MessageDaoHelpers.writeCString(ctBuf, "<smil>");
                    byte[] ctData = ctBuf.toByteArray();
                    int ctLen = ctData.length;
                    if (ctLen < 0x1f) {
                        mBuf.write(ctLen);
                    } else {
                        mBuf.write(0x1f);
                        MessageDaoHelpers.writeVarInt(mBuf, ctLen);
                    }
                    mBuf.write(ctData);
                    int partCount = finalParts.size();
                    // The part count is 2 or 3, depending on whether the text part was added
                    // above.
                    MessageDaoHelpers.writeVarInt(mBuf, partCount);
                    Iterator it = finalParts.iterator();
                    while (it.hasNext()) {
                        MmsPart part = (MmsPart) it.next();
                        // Each part is written as its header length and data length as varints,
                        // then the header bytes, then the data. The header bytes are the part's
                        // own headers followed by its location and id strings.
                        ByteArrayOutputStream partBuf = new ByteArrayOutputStream();
                        byte[] headersBytes = part.headers;
                        byte[] dataBytes = part.data;
                        partBuf.write(headersBytes);
                        partBuf.write(0x8e);
                        MessageDaoHelpers.writeCString(partBuf, part.contentLocation);
                        partBuf.write(0xc0);
                        String path = part.contentId;
                        partBuf.write(0x22);
                        Charset utf8ForPart = StandardCharsets.UTF_8;
                        byte[] pathBytes = path.getBytes(utf8ForPart);
                        partBuf.write(pathBytes);
                        partBuf.write(0x00);
                        byte[] partHeaders = partBuf.toByteArray();
                        MessageDaoHelpers.writeVarInt(mBuf, partHeaders.length);
                        MessageDaoHelpers.writeVarInt(mBuf, dataBytes.length);
                        mBuf.write(partHeaders);
                        mBuf.write(dataBytes);
                    }
                    byte[] pduData = mBuf.toByteArray();
                    // The directory is created if missing. An existing directory is fine, and the
                    // result of mkdirs is not checked.
                    File mmsDir = new File(context.getCacheDir(), "mms");
                    mmsDir.mkdirs();
                    // drop PDU files left over from earlier sends
                    long cutoffTime = System.currentTimeMillis() - MmsGateway.MMS_PDU_CLEANUP_AGE_MS;
                    File[] tempFiles = mmsDir.listFiles();
                    if (tempFiles != null) {
                        for (File tmpFile : tempFiles) {
                            if (tmpFile.lastModified() < cutoffTime) tmpFile.delete();
                        }
                    }
                    File pduFile = new File(mmsDir, pduFileName);
                    // A failure to create or write the PDU file propagates to the caller through
                    // sneakyThrow, not as SendFailed.
                    FileOutputStream fos = new FileOutputStream(pduFile);
                    try {
                        fos.write(pduData);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(fos, e);
                        throw e;
                    }
                    fos.close();
                    // The authority is the package name plus ".mmsfileprovider", and the PDU file
                    // must lie under one of that provider's roots (FileProvider picks the most
                    // specific root containing it, and throws when none does).
                    Uri mmsUrl = FileProvider.getUriForFile(context, context.getPackageName() + ".mmsfileprovider", pduFile);
                    SmsManager smsManager = (SmsManager) imageGateway.state;
                    // The receiver gets the PDU's absolute path, and the history id only when one
                    // was given.
                    Intent intent = new Intent(context, MmsSentReceiver.class).setAction(MmsSentReceiver.ACTION_MMS_SENT).putExtra(MmsSentReceiver.EXTRA_PDU_PATH, pduFile.getAbsolutePath());
                    if (historyId != null) intent.putExtra(MmsSentReceiver.EXTRA_HISTORY_ID, historyId.longValue());
                    // The request code is the file name's hash. With FLAG_UPDATE_CURRENT, a
                    // matching pending intent gets this send's extras.
                    PendingIntent sentIntent = PendingIntent.getBroadcast(context, pduFile.getName().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    smsManager.sendMultimediaMessage(context, mmsUrl, null, null, sentIntent);
                    return MmsSubmitted.INSTANCE;
                } else if (imageLoadResult instanceof ImageLoadFailed) {
                    String reasonMessage = ((ImageLoadFailed) imageLoadResult).reason;
                    return new SendFailed("이미지를 읽을 수 없습니다 (" + reasonMessage + ").");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including checked IOExceptions, even though the
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scales the longest side down to 1200 and keeps the aspect ratio, truncating both sides.
     * Images already within 1200 on both sides come back as the same object.
     */
    public static Bitmap shrinkBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= IMAGE_MAX_DIM && h <= IMAGE_MAX_DIM) return bitmap;
        // Example: 2000x1500 gives a factor of 0.6, which yields 1200x900.
        float scaleFactor = (float) IMAGE_MAX_DIM / Math.max(w, h);
        int newW = (int) (w * scaleFactor);
        int newH = (int) (h * scaleFactor);
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newW, newH, true);
        return resized;
    }

    /**
     * Offsets up to 3 are unchanged, 4 to 8 drop by one and larger ones drop by two. The result is
     * clamped to 0 through the length of the String in state, so 5 maps to 4 and 10 to 8.
     */
    @Override
    public int originalToTransformed(int offset) {
        if (offset > 3) {
            if (offset <= 8) offset--;
            else {
                offset -= 2;
            }
        }
        String source = (String) this.state;
        int maxLength = source.length();
        return RangesKt.coerceIn(offset, 0, maxLength);
    }

    /**
     * The reverse shift: offsets up to 3 are unchanged, 4 to 7 rise by one and larger ones rise by
     * two, so 6 maps to 7 and 9 to 11.
     */
    @Override
    public int transformedToOriginal(int offset) {
        if (offset > 3) {
            if (offset <= 7) offset++;
            else {
                offset += 2;
            }
        }
        // Only the upper bound is clamped, to the length of the String in host, so negative
        // offsets are returned unchanged.
        if (offset > ((String) this.host).length()) {
            return ((String) this.host).length();
        }
        return offset;
    }

    /**
     * The longest side, in pixels, that shrinkBitmap leaves an image; loadImage picks a sample size
     * that keeps both sides at or above it.
     */
    public static final int IMAGE_MAX_DIM = 1200;
    /**
     * The JPEG size threshold used by the compress loop in sendMessage, in bytes.
     */
    public static final int MMS_APP_LAYER_MAX_BYTES = 900000;
    /**
     * One hour in milliseconds, the age after which cached PDU files are deleted on the next image
     * send.
     */
    public static final long MMS_PDU_CLEANUP_AGE_MS = 3600000L;

    /**
     * The form that loadImage and the image branch of sendMessage expect as the nested gateway:
     * the Context in host and the SmsManager in state.
     */
    public MmsGateway(Context context, SmsManager smsManager) {
        this.host = context;
        this.state = smsManager;
    }

    public void saveState(Bundle out) {
        // Restored state and the providers are private to the library registry, which merges them.
        ((SavedStateRegistryImpl) this.host).performSave$savedstate_release(out);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write "throw", though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
