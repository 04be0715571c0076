/*
 * Resolves a content Uri to a file path string, and decodes a down-sampled Bitmap from a file
 * path. getPath sends API 19 and later to getPathApi19. That method sorts document Uris by
 * authority into external storage, numeric id and media cases; other Uris fall through to checks
 * on the scheme. Most cases end in getDataColumn, which queries the content resolver for one
 * column and returns the first row's value. Every authority, scheme, column, separator and
 * selection string comes from Strings.decrypt.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class UriPathUtils {

   public static boolean isExternalStorageDocument(Uri uri) {
       // equals is called on the constant, so a Uri with a null authority yields false rather than
       // throwing.
       return Strings.decrypt("").equals(uri.getAuthority());
   }

   /**
    * 是否是媒体地址
    */
   public static boolean isMediaDocument(Uri uri) {
       return Strings.decrypt("").equals(uri.getAuthority());
   }

   /**
    * Returns null when the query gives no cursor or no rows. The finally block closes the cursor
    * even if getColumnIndexOrThrow throws because the column is absent.
    */
   public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
       Cursor cursor = null;
       final String column = Strings.decrypt("");
       final String[] projection = {
               column
       };

       try {
           cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                   null);
           if (cursor != null && cursor.moveToFirst()) {
               final int column_index = cursor.getColumnIndexOrThrow(column);
               return cursor.getString(column_index);
           }
       } finally {
           if (cursor != null)
               cursor.close();
       }
       return null;
   }


   public static boolean isLastSegmentPathUri(Uri uri) {
       return Strings.decrypt("").equals(uri.getAuthority());
   }

   @TargetApi(Build.VERSION_CODES.KITKAT)
   public static String getPathApi19(final Context context, final Uri uri) {
       // When reached through getPath this is always true; on older versions the short-circuit
       // skips DocumentsContract.isDocumentUri entirely.
       final boolean isKitKat =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

       // DocumentProvider
       if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
           if (isExternalStorageDocument(uri)) {
               final String docId = DocumentsContract.getDocumentId(uri);
               // The document id must contain the separator, or reading split[1] throws
               // ArrayIndexOutOfBoundsException.
               final String[] split = docId.split(Strings.decrypt(""));
               final String type = split[0];

               // Only one type prefix is handled; any other leaves the branch, and the method ends
               // by returning null.
               if (Strings.decrypt("").equalsIgnoreCase(type)) {
                   return Environment.getExternalStorageDirectory() + Strings.decrypt("") + split[1];
               }


           }
           else if (isNumericIdDocument(uri)) {
               final String id = DocumentsContract.getDocumentId(uri);
               // Non-numeric ids return null here so that Long.valueOf is only reached with
               // digits.
               if (!TextUtils.isDigitsOnly(id)) {
                   return null;
               }
               final Uri contentUri = ContentUris.withAppendedId(
                       Uri.parse(Strings.decrypt("")), Long.valueOf(id));
               return getDataColumn(context, contentUri, null, null);
           }
           else if (isMediaDocument(uri)) {
               final String docId = DocumentsContract.getDocumentId(uri);
               final String[] split = docId.split(Strings.decrypt(""));
               final String type = split[0];

               // The type prefix picks the images, video or audio table, and an unknown prefix
               // returns null.
               Uri contentUri = null;
               if (Strings.decrypt("").equals(type)) {
                   contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
               } else if (Strings.decrypt("").equals(type)) {
                   contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
               } else if (Strings.decrypt("").equals(type)) {
                   contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
               } else {
                   return null;
               }

               // The part after the separator becomes the only selection argument against the
               // chosen table.
               final String selection = Strings.decrypt("");
               final String[] selectionArgs = {
                       split[1]
               };

               return getDataColumn(context, contentUri, selection, selectionArgs);
           }
       } else if (Strings.decrypt("").equalsIgnoreCase(uri.getScheme())) {

           // For one authority, the last path segment is returned directly as the path, with no
           // resolver query.
           if(isLastSegmentPathUri(uri)){
               return uri.getLastPathSegment();
           }

           return getDataColumn(context, uri, null, null);
       }
       else if (Strings.decrypt("").equalsIgnoreCase(uri.getScheme())) {
           // A second scheme maps straight to uri.getPath() without touching the resolver.
           return uri.getPath();
       }
       return null;
   }

    public static Bitmap decodeSampledBitmapFromFile(String imgPath,  int reqWidth, int reqHeight) {
        Bitmap bitmap = null;

        File file;
        try {
            file = new File(imgPath);

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(file), null, options);

            // Calculate inSampleSize
            int inSampleSize = 1;

            // Doubles the sample size while one more halving still meets both requested sizes, so
            // the decoded image stays at least reqWidth by reqHeight. Example: 4000x3000 with a
            // request of 1000x700 gives 2000≥1000 and 1500≥700, so 2. Then 1000≥1000 and 750≥700,
            // so 4. Then 500<1000 stops it, leaving 4 and roughly 1000x750.
            while (true) {
                if (options.outWidth / inSampleSize / 2 >= reqWidth &&
                        options.outHeight / inSampleSize / 2 >= reqHeight) {
                    inSampleSize *= 2;
                } else {
                    break;
                }
            }


            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;

            bitmap = BitmapFactory.decodeStream(new FileInputStream(file), null, options);
        } catch (FileNotFoundException e) {
            // A missing file prints the stack trace and returns null.
            e.printStackTrace();
        }

        return bitmap;
    }

    public static String getPath(Context context, Uri uri) {
        // Only pre-API 19 devices continue past this call to the generic query below.
        boolean isKitKat =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat) {
            return getPathApi19(context, uri);
        }
        if (null != uri) {
            String scheme = uri.toString();
            // The Uri text must be at least 10 characters long or substring throws. Text from
            // index 10 that starts with a decrypted prefix returns null without a query.
            if(scheme.substring(10, scheme.length()).startsWith(Strings.decrypt(""))){
                return null;
            }
        }

        // Otherwise a single column is queried and its value in the first row is returned, or null
        // when the resolver returns no cursor.
        String filePath = null;
        String[] filePathColumn = {Strings.decrypt("")};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            cursor.close();
        }
        return filePath;
    }

    public static boolean isNumericIdDocument(Uri uri) {
        // Like the other authority checks, equals is called on the constant, so a null authority
        // gives false.
        return Strings.decrypt("").equals(uri.getAuthority());
    }

}
