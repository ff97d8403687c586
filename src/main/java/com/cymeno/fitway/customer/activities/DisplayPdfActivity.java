/*
 * Downloads the invoice PDF for the bill id in the launching intent and hands it to another app to
 * show. onCreate reads "billId" and calls downloadInvoice, which builds the request URL from that
 * id, the stored customer's gymId and the current user's id, then starts DownloadPdfTask with the
 * fixed name "Bill.pdf". The task's background step calls downloadFile, which writes the response
 * under the FitWay/Pdf folder on external storage and returns the path, or null on failure.
 * onPostExecute then runs on the main thread and opens that path with an ACTION_VIEW intent.
 */
package com.cymeno.fitway.customer.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.utils.ApiConstants;
import com.cymeno.fitway.customer.utils.PrefsUtils;
import com.cymeno.fitway.welcare.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import org.json.JSONException;

public class DisplayPdfActivity extends AppCompatActivity {

    WebView webView;
    int billId;

    /**
     * doInBackground runs off the main thread and onPostExecute runs on it, so the network copy
     * never blocks the UI. The result passed between them is the saved file's path.
     */
    private class DownloadPdfTask extends AsyncTask<String,Void,String> {

        @Override
        protected String doInBackground(String... params) {

            // Expects exactly two params in this order, URL then file name, as downloadInvoice
            // passes them; fewer would throw ArrayIndexOutOfBoundsException.
            String url = params[0];
            String fileName = params[1];

            return downloadFile(url,fileName);

        }

        @Override
        protected void onPostExecute(String fileName){
            super.onPostExecute(fileName);
            // A failed download gives null: there is no file to open.
            if (fileName == null) {
                Toast.makeText(DisplayPdfActivity.this, "Download failed", Toast.LENGTH_LONG).show();
                return;
            }
            Log.i("pdfName = ",fileName);

            // open the file at the path the download wrote to
            File file = new File(fileName);

            // If the file is missing, nothing is shown and the activity stays open.
            if(file.exists()){

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    Uri path = FileProvider.getUriForFile(DisplayPdfActivity.this,
                            getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(path);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch(ActivityNotFoundException e){
                        Toast.makeText(DisplayPdfActivity.this,
                                "No Application available to view pdf",
                                Toast.LENGTH_LONG).show();
                    }

                } else {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    // Only this older branch finishes the activity after launching the viewer; on
                    // N and later the activity stays behind the viewer.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        startActivity(intent);
                        finish();
                    } catch(ActivityNotFoundException e){
                        Toast.makeText(DisplayPdfActivity.this,
                                "No Application available to view pdf",
                                Toast.LENGTH_LONG).show();
                    }

                }
            }

        }

    }


    /**
     * Runs on the task's background thread. Any exception, including a null path from
     * getStorageFilePath or a failure mid-copy, yields null instead of a partial path. An existing
     * file of the same name is overwritten.
     */
    private String downloadFile(String fileUrl, String fileName) {

        try {

            File pdfFile = new File(getStorageFilePath("Pdf",fileName));

            URL url = new URL(fileUrl);

            // Both streams are closed when the copy ends, also when it throws.
            try (BufferedInputStream bis = new BufferedInputStream(url.openStream());
                 FileOutputStream fos = new FileOutputStream(pdfFile)) {
                // Copies in 1024-byte chunks until read returns -1, writing only the count
                // actually read; a 2500-byte file is written as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int count=0;

                while ((count = bis.read(buffer,0,1024))!= -1){
                    fos.write(buffer,0,count);

                }
            }

            return pdfFile.getPath();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * Builds <external storage>/FitWay[/folderName][/fileName] and creates the directories first.
     * For example, "Pdf" and "Bill.pdf" give .../FitWay/Pdf/Bill.pdf. A null fileName returns the
     * directory itself. It returns null if the directories can't be made or anything throws.
     */
    public static String getStorageFilePath(String folderName,String fileName){
        try{

            File file = new File(android.os.Environment.getExternalStorageDirectory() + File.separator + "FitWay" + (folderName == null ? "" : File.separator+folderName));

            if( !file.exists() ){
                // mkdirs returns false when the folders can't be made; the null then makes
                // downloadFile fail.
                if( !file.mkdirs() ){
                    return null;
                }
            }
            if( fileName == null){
                return file.getPath();
            } else{
                return file.getPath() + File.separator + fileName;
            }
        }catch(Exception e){
            return null;
        }
    }


    public void downloadInvoice(int billId){

        try {

            // getLong throws JSONException if the stored customer data has no "gymId"; the catch
            // only logs it, so no download starts and no message is shown.
            String url =  ApiConstants.INVOICE_PDF_URL + "?invId=" + billId+"&gymId="+
                    PrefsUtils.getCustomerData(DisplayPdfActivity.this).getLong("gymId")+"&userId="
                    + AppDatabase.getInstance(DisplayPdfActivity.this).getUser().getId();

            Log.i("pdfUrl=",url);

            // The fixed name means each invoice replaces the previous Bill.pdf.
            new DownloadPdfTask().execute(url,"Bill.pdf");

        } catch (JSONException e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_pdf);

        webView = findViewById(R.id.webView);

        Intent intent = getIntent();
        // A missing extra gives 0, and the request is still sent with invId=0.
        billId = intent.getIntExtra("billId", 0);

        downloadInvoice(billId);

    }
}
