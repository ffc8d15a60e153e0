/*
 * Shows a success dialog for a finished transaction that the user cannot cancel, and on request
 * builds a printable HTML receipt from the same data. The constructor copies the header titles and
 * puts agent code and name rows in front of the caller's rows, except when the first header is the
 * education-fee title. It then moves certain note rows out of the row lists and into two note text
 * views, plus the footnote and receiptNote fields. Two recycler lists show the caller's value rows
 * and the header titles. The print button joins the fixed HTML fragments, the headers and the
 * remaining rows, then passes the result with parallel key/value preview lists to the print
 * navigator.
 */
package id.co.braviria.agenbni46.Support;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.ViewHolder.DialogSuccessViewHolder;
import id.co.braviria.agenbni46.Entity.ViewHolder.HeaderViewHolder;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Print.Router.PrintNavigator;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataDetailHistoryBinding;

import java.util.ArrayList;

public class SuccessDialog2 {
    Activity activity;
    User user;
    AlertDialog dialog;
    DialogSuccessSetDataDetailHistoryBinding binding;
    /**
     * Opening part of the receipt: styles, an embedded base64 image inside the logo container, and
     * a head-date div left open so the print handler can write dateTime into it before
     * htmlTitleSection closes it.
     */
    String htmlHead = "<html>\n" +
            "<head>\n" +
            "<style type=\"text/css\"> @media print and (min-width: 320px) {\n" +
            ".left-side{font-size:100%;}\n" +
            ".right-side{font-size:100%;}\n" +
            "}\n" +
            "html{\n" +
            "width:100%;\n" +
            "height:100%\n" +
            "}\n" +
            ".row-container{\n" +
            "width:100%;\n" +
            "display: inline-block;\n" +
            "}\n" +
            "h1{font-size:3vw;margin-bottom:0;}\n" +
            "h3{font-size:1vw;margin-top:0;}\n" +
            ".row{\n" +
            "margin:0 auto;\n" +
            "font-size:1vw;\n" +
            "width:100%;\n" +
            "}\n" +
            ".row div{float: left;}\n" +

            ".head-date{text-align:center;font-size:1vw;}\n" +
            ".left-side{padding-left:2px;text-align:left;color:gray;width:40%;font-size:1vw;}\n" +
            ".right-side{padding-left:2px;text-align:left;width:40%;font-size:1vw;}\n" +
            ".footnote-side{margin-left:30%;text-align:center;width:40%;font-size:1vw;margin-top:10px}\n" +
            ".simpanResi{margin-left:30%;text-align:center;width:40%;font-size:1vw;}\n" +
            ".mid{width:2%;}\n" +
            ".logo-cont{width:100%;margin:0 auto;text-align:center;}\n" +
            ".foot-note{text-align:center;font-size:1vw;}\n" +
            "\n" +
            "@media print and (min-width: 320px) {\n" +
            ".left-side{font-size:100%;}\n" +
            ".right-side{font-size:100%;}\n" +
            "}</style>\n" +
            "</head>\n" +
            "<body>\n" +
            "<div class=\"logo-cont\"><img class=\"headerlogo\" src=\"data:image/svg+xml;base64,PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0iVVRGLTgiPz4NCjwhRE9DVFlQRSBzdmcgUFVCTElDICItLy9XM0MvL0RURCBTVkcgMS4xLy9FTiIgImh0dHA6Ly93d3cudzMub3JnL0dyYXBoaWNzL1NWRy8xLjEvRFREL3N2ZzExLmR0ZCI+DQo8IS0tIENyZWF0b3I6IENvcmVsRFJBVyBYNyAtLT4NCjxzdmcgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIiB4bWw6c3BhY2U9InByZXNlcnZlIiB3aWR0aD0iMS41MDQ4OWluIiBoZWlnaHQ9IjAuNDQxMTA2aW4iIHZlcnNpb249IjEuMSIgc3R5bGU9InNoYXBlLXJlbmRlcmluZzpnZW9tZXRyaWNQcmVjaXNpb247IHRleHQtcmVuZGVyaW5nOmdlb21ldHJpY1ByZWNpc2lvbjsgaW1hZ2UtcmVuZGVyaW5nOm9wdGltaXplUXVhbGl0eTsgZmlsbC1ydWxlOmV2ZW5vZGQ7IGNsaXAtcnVsZTpldmVub2RkIg0Kdmlld0JveD0iMCAwIDI3NyA4MSINCiB4bWxuczp4bGluaz0iaHR0cDovL3d3dy53My5vcmcvMTk5OS94bGluayI+DQogPGRlZnM+DQogIDxzdHlsZSB0eXBlPSJ0ZXh0L2NzcyI+DQogICA8IVtDREFUQVsNCiAgICAuZmlsMCB7ZmlsbDpibGFja30NCiAgIF1dPg0KICA8L3N0eWxlPg0KIDwvZGVmcz4NCiA8ZyBpZD0iTGF5ZXJfeDAwMjBfMSI+DQogIDxtZXRhZGF0YSBpZD0iQ29yZWxDb3JwSURfMENvcmVsLUxheWVyIi8+DQogIDxnIGlkPSJfMTUwMDcxMDYwOTQwOCI+DQogICA8cGF0aCBjbGFzcz0iZmlsMCIgZD0iTTE3MyA5bDAgNjBjMCw0IC0zLDYgLTYsOGwyMCAwYy0zLC00IC01LC0xIC01LC0xMGwwIC00NyAxMiAxNmMyLDIgNSw1IDcsOGwxMiAxNmMxLDEgMiwyIDMsNCA0LDUgMTQsMTYgMTksMTcgMCwtNCAwLC03MyAwLC03NSAxLC0zIDYsLTQgNywtNWwtMjEgMGMzLDQgNSwwIDUsMTBsMCA0NiAtMzUgLTQ5Yy0yLC0yIC00LC00IC01LC03bC0xOSAwYzIsMiA2LDMgNiw4eiIvPg0KICAgPHBhdGggY2xhc3M9ImZpbDAiIGQ9Ik0xMzIgNjhsLTE2IDAgMCAtMjljMTEsMCAxOSwtMiAyNiw0IDcsNSA3LDE1IDEsMjEgLTMsMiAtNyw0IC0xMSw0em0tMyAtMzVsLTEzIDAgMCAtMjQgMTUgMGM1LDAgOSw1IDksMTIgMCw2IC02LDEyIC0xMSwxMnptLTI2IC0yNGwwIDYwYzAsNCAtMiw1IC02LDhsMzIgMGMxMywwIDMwLC03IDMwLC0yMyAwLC0xMSAtOSwtMjAgLTE4LC0yMCAwLC0xIDAsMCAxLC0xIDAsMCAwLDAgMSwwIDIsLTIgMywtMyA1LC01IDksLTEyIDEsLTI2IC0xNSwtMjcgLTUsMCAtMjksMCAtMzYsMCAxLDEgMywyIDQsMyAyLDEgMiwyIDIsNXoiLz4NCiAgIDxwYXRoIGNsYXNzPSJmaWwwIiBkPSJNMjYwIDdsMCA2M2MwLDMgLTQsNSAtNiw3bDIzIDBjLTEsLTIgLTYsLTMgLTYsLThsMCAtNjBjMCwtNiA1LC02IDYsLThsLTIzIDBjMSwyIDAsMCAxLDEgMSwxIDEsMSAyLDEgMSwxIDMsMiAzLDR6Ii8+DQogICA8cGF0aCBjbGFzcz0iZmlsMCIgZD0iTTAgMWMwLDE0IC0yLDEwIDgsMjFsMTUgMjBjMywzIDYsNiA4LDEwIDIsLTEgMywtMiA1LC0zIDEsLTEgMywtMyA0LC00IC0xLC0xIC0yLC0yIC0zLC00IC0yLC0yIC0zLC0zIC00LC01IC02LC05IC0xMCwtMTggLTksLTMwIDEsLTIgMSwtNCAyLC02bC0yMCAwYy0yLDAgLTYsLTEgLTYsMXoiLz4NCiAgIDxwYXRoIGNsYXNzPSJmaWwwIiBkPSJNNTAgMjljMCw5IDEsMTEgNywxN2wwIDBjMyw0IDksOSAxNSw5IDMsMCA0LC0xIDYsLTJsMCAtMjkgLTYgLTRjLTEzLC03IC0yMiwzIC0yMiw5eiIvPg0KICAgPHBhdGggY2xhc3M9ImZpbDAiIGQ9Ik0zNCA3YzAsOCA4LDIzIDExLDI1IDAsLTEyIDExLC0yMyAyMSwtMjMgMTEsMCA4LDIgMTIsMiAwLC00IDEsLTExIC0xLC0xMWwtNDAgMGMtMiwwIC0zLDUgLTMsN3oiLz4NCiAgIDxwYXRoIGNsYXNzPSJmaWwwIiBkPSJNNTYgNzJjMSwxIDEsMSAtMSwyIC0xLDEgLTIsMiAtMywzbDI2IDAgMCAtMTljLTIsMSAtMSwyIC01LDMgLTEzLDggLTI4LC04IC0yOSwtMTEgLTIsMCAtMSwwIC0zLDEgLTEsMiAtNSw0IC02LDYgMSwxIDEsMSAyLDJsNyA4YzIsMiA3LDUgMTAsNiAwLDAgMSwwIDEsMCAxLDAgMCwwIDEsLTF6Ii8+DQogICA8cGF0aCBjbGFzcz0iZmlsMCIgZD0iTTAgNzdjMiwwIDIsLTEgMywtMmwxOCAtMTRjMSwtMiAyLC0yIDMsLTMgLTIsLTMgLTQsLTUgLTYsLTggLTIsLTMgLTE2LC0yMCAtMTgsLTIxbDAgNDh6Ii8+DQogICA8cGF0aCBjbGFzcz0iZmlsMCIgZD0iTTEwIDc3bDMwIDAgLTkgLTExYy0yLC0xIC0yLC0yIC00LC0zbC0xNyAxNHoiLz4NCiAgPC9nPg0KIDwvZz4NCjwvc3ZnPg0K\">\n" +
            "</div>\n" +
            "<div class=\"head-date\">";


    /**
     * Closes the date div, adds the fixed customer-receipt title and opens the first
     * row-container; each header heading added later closes whichever container is open before it.
     */
    String htmlTitleSection = "</div>\n" +
            "<hr style=\"margin:0 50px 0 50px;\">\n" +
            "<h3 style=\"text-align:center;\">STRUK NASABAH</h3>\n" +
            "<div class=\"row-container\">\n";




    /**
     * Closes the last row-container left open by the header loop, just before htmlFooter.
     */
    String closingDiv = "</div>";
    String htmlFooter = "<hr style=\"margin:10px 10px 10px 10px;\"><h3 style=\"text-align:center;\">Terima Kasih telah bertransaksi bersama MitraKita</h3>\n" +
            "<div class=\"foot-note\">Contoh Finansial Nusantara</div>\n" +
            "<div class=\"foot-note\">www.contohfinansial.example | www.mitrakita.example</div>\n" +
            "\n" +
            "</body>\n" +
            "</html>";

    /**
     * Rows used for printing and preview: agent rows plus the caller's values, minus any note rows
     * taken out. The on-screen list uses the caller's list instead.
     */
    ArrayList<ValueRespon> displayValues;
    ArrayList<ValueRespon2> headerValues;
    String dateTime;

    /**
     * Set only by a matching note branch in the constructor; while null, the print handler writes
     * no footnote block.
     */
    String footnote;
    /**
     * Set only by the branch that takes out two rows; printed below the footnote when non-null.
     */
    String receiptNote;

    /**
     * headers must hold at least one entry because its first title is read directly; an empty list
     * throws IndexOutOfBoundsException. The caller's values list is edited in place when a note
     * row is taken out.
     */
    public SuccessDialog2(Activity activity, ArrayList<ValueRespon> values, ArrayList<ValueRespon2> headers){
        this.activity = activity;
        displayValues = new ArrayList<>();
        headerValues = new ArrayList<>();
        // The user comes from stored session prefs, and its agent code and name fill the first two
        // display rows below.
        user = new SessionPrefs(activity).getUser();
        // Captured once at construction, so every print shows the time the dialog was built, with
        // the literal suffix WIB added.
        dateTime = SecurityUtils.currentDateTimeDmy() + " WIB";
        headerValues.addAll(headers);
        // For the education-fee title no agent rows are added, so the caller's rows start at index
        // 0 of displayValues instead of index 2.
        if (!headers.get(0).getValueTitle().equals("Pembayaran Biaya Pendidikan")){
        displayValues.add(new ValueRespon("Kode Agen", user.getKode_agen()));
        displayValues.add(new ValueRespon("Nama Agen", user.getName()));}
        // Caller rows follow the agent rows, so each of their indexes here is shifted up by two
        // whenever the agent rows were added.
        displayValues.addAll(values);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated before the loop because the note branches write straight into its text views.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_success_set_data_detail_history, null, false);
        // Biller-specific notes are taken out of the rows and shown in the note views instead
        for(ValueRespon row : displayValues){
            // Indexes here are fixed positions in displayValues, and the paired values index is
            // two lower, matching the two agent rows in front; for example displayValues 17 pairs
            // with values 15. Removing while iterating works only because each branch breaks right
            // away, since another iteration after a removal would throw
            // ConcurrentModificationException.
            if (row.getValue().equalsIgnoreCase("ADIRA FINANCE")) {
                binding.khususNoteTxt.setVisibility(View.VISIBLE);
                binding.khususNoteTxt.setText(displayValues.get(17).getValue());
                footnote = displayValues.get(17).getValue();
                displayValues.remove(17);
                values.remove(15);
                break;
            }
            else if (row.getValue().equalsIgnoreCase("PERUMDA Air Minum Semarang")){
                binding.khususNoteTxt.setVisibility(View.VISIBLE);
                binding.khususNoteTxt.setText(displayValues.get(13).getValue());
                footnote = displayValues.get(13).getValue();
                // Index 13 is read and removed twice: after the first removal the next row moves
                // into slot 13, so two consecutive rows become footnote and receiptNote. The same
                // shift applies to index 11 in values.
                displayValues.remove(13);
                values.remove(11);
                binding.simpanResiTxt.setVisibility(View.VISIBLE);
                binding.simpanResiTxt.setText(displayValues.get(13).getValue());
                receiptNote = displayValues.get(13).getValue();
                displayValues.remove(13);
                values.remove(11);
                break;
            }
            else if (row.getValue().equalsIgnoreCase("Top Up Tapcash")) {
                binding.khususNoteTxt.setVisibility(View.VISIBLE);
                binding.khususNoteTxt.setText(displayValues.get(9).getValue());
                footnote = displayValues.get(9).getValue();
                displayValues.remove(9);
                values.remove(7);
                break;
            }
            else  if (headers.get(0).getValueTitle().equals("PEMBAYARAN BPJS")){
                binding.khususNoteTxt.setVisibility(View.VISIBLE);
                binding.khususNoteTxt.setText(displayValues.get(15).getValue());
                footnote = displayValues.get(15).getValue();
                displayValues.remove(15);
                values.remove(13);
                break;
            }

            else if (headerValues.get(0).getValueTitle().equalsIgnoreCase("Pembayaran MPN")){
                // The note view stays hidden, but footnote is still set so the printed receipt and
                // the preview carry the message; nothing is removed from either list.
                binding.khususNoteTxt.setVisibility(View.GONE);
                binding.khususNoteTxt.setText("Jika tidak terdapat nomor NTPN, transaksi sedang dalam proses");
                footnote = "Jika tidak terdapat nomor NTPN, transaksi sedang dalam proses";
                break;
            }
        }






        builder.setView(binding.getRoot());
        dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible. With cancel and
        // outside-touch turned off, the dialog closes only through the close button or
        // dismissDialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Close also finishes the hosting activity, so the user leaves that screen, not
                // just the dialog.
                activity.finish();
            }
        });

        binding.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The HTML is rebuilt from the current fields on every press, so repeated presses
                // produce the same receipt.
                PrintNavigator navigator = new PrintNavigator(activity);
                String htmlheader= "";


                // Each header adds its own centred heading and starts a new row-container, and the
                // leading </div> closes the container opened before it. For example, two headers
                // give two headings and leave one container open for closingDiv.
                for(int i = 0; i< headerValues.size(); i++){
                    htmlheader = htmlheader + "</div>\n<h3 style=\"text-align:center;\">" + escapeHtml(headerValues.get(i).getValueTitle()) + "</h3>\n" +
                            "<div class=\"row-container\">\n";

                }

                String htmlbd= "";


                // Section labels print as a lone grey label with no colon or value. Nomor Objek
                // Pajak prints as a label only when its value is empty and writes nothing
                // otherwise. Every other row becomes a label, colon and value line with both sides
                // escaped.
                for(ValueRespon respon : displayValues){
                    if(respon.getNama_value().equals("Data Pembayaran")) {
                        htmlbd += "<div class=\"left-side\">Data Pembayaran</div>";
                    }else if(respon.getNama_value().equals("Data Setoran")) {
                        htmlbd += "</br><div class=\"left-side\">Data Setoran</div>";
                    }else if(respon.getNama_value().equals("Rincian")) {
                        htmlbd += "</br><div class=\"left-side\">Rincian</div>";
                    }else if(respon.getNama_value().equals("Nomor Objek Pajak")) {
                        if (respon.getValue().equals("")){
                            htmlbd += "</br><div class=\"left-side\">Nomor Objek Pajak</div>";
                        }
                    }
                    else {
                        htmlbd += "<div class=\"row\"><div class=\"left-side\">" + escapeHtml(respon.getNama_value()) + "</div><div class=\"mid\">:</div><div class=\"right-side\">" + escapeHtml(respon.getValue()) + "</div></div>";
                    }
                }
                // Notes go after all rows, footnote first, each in its own centred block.
                if (footnote != null) htmlbd+=  "<div class=\"row\"><div class=\"footnote-side\">" + escapeHtml(footnote) + "</div></div>";
                if (receiptNote != null) htmlbd += "<div class=\"row\"><div class=\"simpanResi\">" + escapeHtml(receiptNote) + "</div></div>";

                // previewkey and previewvalue are parallel lists, where index i of one names the
                // value at index i of the other, so they must always be added to together.
                ArrayList<String> previewkey= new ArrayList<>();
                ArrayList<String> previewvalue= new ArrayList<>();
                ArrayList<String> header= new ArrayList<>();


                // Header titles go to the preview unescaped; escaping applies only to the HTML.
                for(int i=0; i< headerValues.size(); i++){
                    header.add(headerValues.get(i).getValueTitle());
                }

                for(int i=0; i< displayValues.size(); i++){
                    previewkey.add(displayValues.get(i).getNama_value());
                    previewvalue.add(displayValues.get(i).getValue());
                }

                // Adds footnote under the key khususNote for the listed row-value and header-title
                // cases. The branch that also sets receiptNote is not among them, so its preview
                // gets no note entries.
                for(ValueRespon row : displayValues){
                    if(row.getValue().equalsIgnoreCase("ADIRA FINANCE")) {
                        previewkey.add("khususNote");
                        previewvalue.add(footnote);
                        break;
                    }

                   else  if(row.getValue().equalsIgnoreCase("Top Up Tapcash")) {
                        previewkey.add("khususNote");
                        previewvalue.add(footnote);
                       Log.d("notessss",":masyuk1"+footnote);

                        break;
                    }
                    else  if(headerValues.get(0).getValueTitle().equalsIgnoreCase("PEMBAYARAN BPJS")){
                        previewkey.add("khususNote");
                        previewvalue.add(footnote);
                        break;
                    }
                    else if (headerValues.get(0).getValueTitle().equalsIgnoreCase("Pembayaran MPN")){
                        previewkey.add("khususNote");
                        previewvalue.add(footnote);
                        break;
                    }
                }


                // Final document order: head, date, title section, header headings, rows and
                // notes, closing div, footer.
                navigator.openPrintView(htmlHead + dateTime + htmlTitleSection + htmlheader + htmlbd + closingDiv + htmlFooter,
                        previewkey,previewvalue,header);
            }
        });



        // Two layout managers are needed because one LayoutManager cannot be attached to more than
        // one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager linearLayoutManagerHeader = new LinearLayoutManager(activity);
        linearLayoutManagerHeader.setOrientation(LinearLayoutManager.VERTICAL);

        // Bound to the caller's values, which has no agent rows and has lost any note rows above,
        // so the screen shows the transaction rows while the notes appear in the note views.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ValueRespon, DialogSuccessViewHolder>(R.layout.layout_list_sukses, DialogSuccessViewHolder.class, ValueRespon.class, values) {
            @Override
            protected void bindItem(DialogSuccessViewHolder viewHolder, ValueRespon model, int position) {
                viewHolder.OnBinding(model);

            }
        };

        // Bound to the copied headerValues, not the caller's headers list.
        BaseRecyclerAdapter adapterHeader = new BaseRecyclerAdapter<ValueRespon2, HeaderViewHolder>(R.layout.layout_list_header, HeaderViewHolder.class, ValueRespon2.class, headerValues) {
            @Override
            protected void bindItem(HeaderViewHolder viewHolder, ValueRespon2 model, int position) {
                viewHolder.OnBinding(model);

            }
        };

        binding.list.setLayoutManager(linearLayoutManager);
        binding.headerList.setLayoutManager(linearLayoutManagerHeader);
        binding.list.setAdapter(adapter);
        binding.headerList.setAdapter(adapterHeader);
    }

    /**
     * String.valueOf turns a null into the text null before encoding, and htmlEncode replaces
     * characters such as & and < with entities; for example, A&B becomes A&amp;B.
     */
    private static String escapeHtml(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * Lets callers attach their own listener; setting one replaces the listener that dismisses the
     * dialog and finishes the activity.
     */
    public Button getOkButton(){
        return binding.closeButton;
    }

    /**
     * Sets the message text and shows the dialog built in the constructor; nothing appears until
     * this is called.
     */
    public void showMessage(String message){
        binding.messageTxt.setText(message);
        dialog.show();
    }

    /**
     * Dismisses without finishing the activity, unlike the close button.
     */
    public void dismissDialog(){
        dialog.dismiss();
    }
}
