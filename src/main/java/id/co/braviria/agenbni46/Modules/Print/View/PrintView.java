/*
 * Shows a receipt as HTML in a WebView and prints the same receipt as text on a Bluetooth thermal
 * printer. onCreate reads the HTML and three string lists from the Intent, and the print button
 * calls printReceipt. On first use printReceipt opens DeviceList to choose a printer; on later
 * taps it writes the logo, headers, label/value rows and footer through small helpers that each
 * end with a feed. The socket and output stream are static, so they outlive a single activity
 * instance, and destroying any instance closes them.
 */
package id.co.braviria.agenbni46.Modules.Print.View;

import android.databinding.DataBindingUtil;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.PrintThermal.BitmapEncoder;
import id.co.braviria.agenbni46.Support.PrintThermal.DeviceList;
import id.co.braviria.agenbni46.Support.PrintThermal.PrintCommands;
import id.co.braviria.agenbni46.databinding.WebPrintBinding;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class PrintView extends AppCompatActivity {

    String html;
    /**
     * Static so that a connected printer stays available across instances. Null means no printer
     * has been chosen yet, which sends printReceipt to DeviceList.
     */
    private static BluetoothSocket bluetoothSocket;
    private static OutputStream outputStream;
    /**
     * Last byte of the format command written before every receipt. It is not assigned in this
     * class, so it keeps the byte default of 0.
     */
    byte printMode;
    /**
     * labels and values are read as parallel lists: the label at index i belongs to the value at
     * index i.
     */
    ArrayList<String> labels;
    ArrayList<String> values;
    ArrayList<String> headers;

    WebPrintBinding binding;

    /**
     * Each text helper writes its command prefix from PrintCommands, then the text in the platform
     * default charset, then a feed. All of them expect outputStream to have been set by
     * printReceipt.
     */
    private void printLine(String line) {

        try {
            outputStream.write(PrintCommands.lineCommand);
            outputStream.write(line.getBytes());
            feedLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes raw command bytes, such as the encoded logo, with no prefix before the feed.
     */
    private void printBytes(byte[] bytes) {

        try {
            outputStream.write(bytes);
            feedLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void printStyledLine(String line) {

        try {
            outputStream.write(PrintCommands.styledLineCommand);
            outputStream.write(line.getBytes());
            feedLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void feedLine() {

        try {
            outputStream.write(PrintCommands.feedCommand);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void printLabeledLine(String line) {

        try {
            outputStream.write(PrintCommands.labelCommand);
            outputStream.write(line.getBytes());
            feedLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected void printReceipt() {

        // With no socket, the tap only opens the device picker. The receipt is printed on a later
        // tap, after onActivityResult has stored the socket.
        if (bluetoothSocket == null) {
            Intent intent = new Intent(getApplicationContext(), DeviceList.class);
            startActivityForResult(intent, 0);
        } else {

            OutputStream stream = null;
            try {
                stream = bluetoothSocket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            outputStream = stream;

            try {
                try {
                    // Pauses the calling thread for one second before the first write to the
                    // printer.
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                outputStream = bluetoothSocket.getOutputStream();
                byte[] printformat = {0x1B, 0x21, printMode};
                outputStream.write(printformat);

                printLogo();
                feedLine();


                String separatorLine = "===================================";
                printLine(separatorLine);

                for (int c = 0; c < headers.size(); c++) {
                    printLine(headers.get(c));
                }

                feedLine();
                feedLine();

                // x tracks the current label's index so that its value can be read. headers,
                // labels and values must all be non-null, and values must have at least as many
                // entries as labels up to the stopping point. Otherwise a runtime exception is
                // thrown that the IOException catch does not handle.
                int x = 0;
                for (String name: labels) {

                    // "information1" prints its value with "&amp;" turned into "&" and ends the
                    // list, so any labels after it are not printed.
                    if (name.equalsIgnoreCase("information1")) {
                        feedLine();
                        printLine(values.get(x).replace("&amp;", "&"));
                        break;
                    }

                    // khususNote and NoteMore print only their value after a blank feed, with no
                    // label. Every other label prints as a labeled line followed by its value as a
                    // styled line.
                    if (name.equalsIgnoreCase("khususNote")) {
                        feedLine();
                        printLine(values.get(x));
                    } else if (name.equalsIgnoreCase("NoteMore")) {
                        feedLine();
                        printLine(values.get(x));
                    } else {

                        printLabeledLine(labels.get(x));
                        printStyledLine(values.get(x));
                    }

                    x = x + 1;
                }

                for (String nilai: values) {

                    // A value equal to this name, in any letter case, adds the two closing lines;
                    // the break keeps later matches from printing them again.
                    if (nilai.equalsIgnoreCase("PERUMDA Air Minum Semarang")){
                        String statement = "PERUMDA AIR MINUM KOTA SEMARANG MENYATAKAN STRUK INI SEBAGAI BUKTI PEMBAYARAN YANG SAH";
                        String reminder = "Simpan resi ini sebagai tanda bukti yang sah";

                        printLine(statement);
                        printLine(reminder);
                        break;

                    }
                }

                printLine(separatorLine);
                feedLine();
                feedLine();
                feedLine();
                outputStream.flush();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }
    }

    public void printLogo() {

        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_receipt);

            // A null bitmap only logs an error, so the receipt prints without a logo.
            if (bitmap != null) {
                byte[] command = BitmapEncoder.encode(bitmap);
                printBytes(command);
            } else {
                Log.e("Print Photo error", "the file isn't exists");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PrintTools", "the file isn't exists");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        try {
            // The socket is taken from DeviceList without checking requestCode or resultCode.
            bluetoothSocket = DeviceList.getSocket();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_print);

        html = getIntent().getStringExtra("html");
        labels = getIntent().getStringArrayListExtra("namaValue");
        values = getIntent().getStringArrayListExtra("value");
        headers = getIntent().getStringArrayListExtra("headerValue");

        binding.web.getSettings().setBuiltInZoomControls(true);
        binding.web.getSettings().setJavaScriptEnabled(true);
        // The HTML is loaded with an XML declaration in front of it and decoded as UTF-8.
        binding.web.loadDataWithBaseURL(null, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"+html, "text/html; charset=utf-8", "UTF-8", null);
        binding.web.getSettings().setLoadWithOverviewMode(true);
        binding.web.getSettings().setUseWideViewPort(true);
        binding.progress.setVisibility(View.GONE);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        binding.btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                printReceipt();
            }
        });
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        try {
            // Closing the stream and socket and clearing the static socket makes the next print go
            // back through the device picker.
            if (bluetoothSocket != null) {
                if (outputStream != null) {
                    outputStream.close();
                }
                bluetoothSocket.close();
                bluetoothSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
