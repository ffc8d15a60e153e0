/*
 * Builds a receipt dialog for a finished transaction and, on request, an HTML receipt for
 * printing. The constructor copies the caller's header and value rows and adds agent rows from the
 * session in front of the values. It then moves biller-specific notes out of fixed list positions
 * into the footnote and receipt-number fields, and attaches two RecyclerViews to those same lists.
 * The print button reads the lists and fields again to build the HTML and parallel label/value
 * lists for PrintNavigator. Callers construct the object first and then call showMessage, which
 * sets the message and shows the dialog.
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

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.ViewHolder.DialogSuccessViewHolder;
import id.co.braviria.agenbni46.Entity.ViewHolder.HeaderViewHolder;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Print.Router.PrintNavigator;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataDetailHistoryBinding;

import java.util.ArrayList;

public class ReceiptDialog {
    /**
     * Created once in the constructor. showMessage shows it and the close button dismisses it.
     */
    AlertDialog dialog;
    DialogSuccessSetDataDetailHistoryBinding binding;
    /**
     * Working copy of the caller's rows. It gains the two agent rows at the front and loses any
     * note rows the constructor extracts, and both the on-screen list and the printout read it.
     */
    ArrayList<ValueRespon> values;
    ArrayList<ValueRespon2> headers;
    /**
     * footnote stays null unless one of the constructor's note branches sets it. dateTime is
     * captured once at construction, so a later print carries the time the dialog was built, not
     * the time of printing.
     */
    String dateTime,footnote;
    User user;
    /**
     * Set only by the second biller's branch. When it is non-null, the printout adds a bold row
     * under the footnote.
     */
    String receiptNumber = null;
    Activity activity;

    /**
     * Ends inside an open head-date div, so the date-time string appended after it lands in that
     * div, and htmlTitleSection closes it. The body begins with an image carried inline as a data
     * URI.
     */
    String htmlHead ="<html>\n" +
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
            "<div class=\"logo-cont\"><img class=\"headerlogo\" src=\"data:image/svg+xml;base64,PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0iVVRGLTgiPz4NCjwhRE9DVFlQRSBzdmcgUFVCTElDICItLy9XM0MvL0RURCBTVkcgMS4xLy9FTiIgImh0dHA6Ly93d3cudzMub3JnL0dyYXBoaWNzL1NWRy8xLjEvRFREL3N2ZzExLmR0ZCI+DQo8IS0tIENyZWF0b3I6IENvcmVsRFJBVyBYNyAtLT4NCjxzdmcgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIiB4bWw6c3BhY2U9InByZXNlcnZlIiB3aWR0aD0iMS41MDQ4OWluIiBoZWlnaHQ9IjAuNDQxMTA2aW4iIHZlcnNpb249IjEuMSIgc3R5bGU9InNoYXBlLXJlbmRlcmluZzpnZW9tZXRyaWNQcmVjaXNpb247IHRleHQtcmVuZGVyaW5nOmdlb21ldHJpY1ByZWNpc2lvbjsgaW1hZ2UtcmVuZGVyaW5nOm9wdGltaXplUXVhbGl0eTsgZmlsbC1ydWxlOmV2ZW5vZGQ7IGNsaXAtcnVsZTpldmVub2RkIg0Kdmlld0JveD0iMCAwIDI3NyA4MSINCiB4bWxuczp4bGluaz0iaHR0cDovL3d3dy53My5vcmcvMTk5OS94bGluayI+DQogPGRlZnM+DQogIDxzdHlsZSB0eXBlPSJ0ZXh0L2NzcyI+DQogICA8IVtDREFUQVsNCiAgICAuZmlsMCB7ZmlsbDpibGFja30NCiAgIF1dPg0KICA8L3N0eWxlPg0KIDwvZGVmcz4NCiA8ZyBpZD0iTGF5ZXJfeDAwMjBfMSI+DQogIDxtZXRhZGF0YSBpZD0iQ29yZWxDb3JwSURfMENvcmVsLUxheWVyIi8+DQogIDxnIGlkPSJfMTUwMDcxMDYwOTQwOCI+DQogICA8cGF0aCBjbGFzcz0iZmlsMCIgZD0iTTE3MyA5bDAgNjBjMCw0IC0zLDYgLTYsOGwyMCAwYy0zLC00IC01LC0xIC01LC0xMGwwIC00NyAxMiAxNmMyLDIgNSw1IDcsOGwxMiAxNmMxLDEgMiwyIDMsNCA0LDUgMTQsMTYgMTksMTcgMCwtNCAwLC03MyAwLC03NSAxLC0zIDYsLTQgNywtNWwtMjEgMGMzLDQgNSwwIDUsMTBsMCA0NiAtMzUgLTQ5Yy0yLC0yIC00LC00IC01LC03bC0xOSAwYzIsMiA2LDMgNiw4eiIvPg0KICAgPHBhdGggY2xhc3M9ImZpbDAiIGQ9Ik0xMzIgNjhsLTE2IDAgMCAtMjljMTEsMCAxOSwtMiAyNiw0IDcsNSA3LDE1IDEsMjEgLTMsMiAtNyw0IC0xMSw0em0tMyAtMzVsLTEzIDAgMCAtMjQgMTUgMGM1LDAgOSw1IDksMTIgMCw2IC02LDEyIC0xMSwxMnptLTI2IC0yNGwwIDYwYzAsNCAtMiw1IC02LDhsMzIgMGMxMywwIDMwLC03IDMwLC0yMyAwLC0xMSAtOSwtMjAgLTE4LC0yMCAwLC0xIDAsMCAxLC0xIDAsMCAwLDAgMSwwIDIsLTIgMywtMyA1LC01IDksLTEyIDEsLTI2IC0xNSwtMjcgLTUsMCAtMjksMCAtMzYsMCAxLDEgMywyIDQsMyAyLDEgMiwyIDIsNXoiLz4NCiAgIDxwYXRoIGNsYXNzPSJmaWwwIiBkPSJNMjYwIDdsMCA2M2MwLDMgLTQsNSAtNiw3bDIzIDBjLTEsLTIgLTYsLTMgLTYsLThsMCAtNjBjMCwtNiA1LC02IDYsLThsLTIzIDBjMSwyIDAsMCAxLDEgMSwxIDEsMSAyLDEgMSwxIDMsMiAzLDR6Ii8+DQogICA8cGF0aCBjbGFzcz0iZmlsMCIgZD0iTTAgMWMwLDE0IC0yLDEwIDgsMjFsMTUgMjBjMywzIDYsNiA4LDEwIDIsLTEgMywtMiA1LC0zIDEsLTEgMywtMyA0LC00IC0xLC0xIC0yLC0yIC0zLC00IC0yLC0yIC0zLC0zIC00LC01IC02LC05IC0xMCwtMTggLTksLTMwIDEsLTIgMSwtNCAyLC02bC0yMCAwYy0yLDAgLTYsLTEgLTYsMXoiLz4NCiAgIDxwYXRoIGNsYXNzPSJmaWwwIiBkPSJNNTAgMjljMCw5IDEsMTEgNywxN2wwIDBjMyw0IDksOSAxNSw5IDMsMCA0LC0xIDYsLTJsMCAtMjkgLTYgLTRjLTEzLC03IC0yMiwzIC0yMiw5eiIvPg0KICAgPHBhdGggY2xhc3M9ImZpbDAiIGQ9Ik0zNCA3YzAsOCA4LDIzIDExLDI1IDAsLTEyIDExLC0yMyAyMSwtMjMgMTEsMCA4LDIgMTIsMiAwLC00IDEsLTExIC0xLC0xMWwtNDAgMGMtMiwwIC0zLDUgLTMsN3oiLz4NCiAgIDxwYXRoIGNsYXNzPSJmaWwwIiBkPSJNNTYgNzJjMSwxIDEsMSAtMSwyIC0xLDEgLTIsMiAtMywzbDI2IDAgMCAtMTljLTIsMSAtMSwyIC01LDMgLTEzLDggLTI4LC04IC0yOSwtMTEgLTIsMCAtMSwwIC0zLDEgLTEsMiAtNSw0IC02LDYgMSwxIDEsMSAyLDJsNyA4YzIsMiA3LDUgMTAsNiAwLDAgMSwwIDEsMCAxLDAgMCwwIDEsLTF6Ii8+DQogICA8cGF0aCBjbGFzcz0iZmlsMCIgZD0iTTAgNzdjMiwwIDIsLTEgMywtMmwxOCAtMTRjMSwtMiAyLC0yIDMsLTMgLTIsLTMgLTQsLTUgLTYsLTggLTIsLTMgLTE2LC0yMCAtMTgsLTIxbDAgNDh6Ii8+DQogICA8cGF0aCBjbGFzcz0iZmlsMCIgZD0iTTEwIDc3bDMwIDAgLTkgLTExYy0yLC0xIC0yLC0yIC00LC0zbC0xNyAxNHoiLz4NCiAgPC9nPg0KIDwvZz4NCjwvc3ZnPg0K\">\n</div>\n" +
            "<div class=\"head-date\">";

    /**
     * Leaves a row-container div open. Each printed header title closes the current one and opens
     * the next, and htmlDivEnd closes the last one after the rows.
     */
    String htmlTitleSection = "</div>\n" +
            "<hr style=\"margin:0 50px 0 50px;\">\n" +
            "<h3 style=\"text-align:center;\">STRUK NASABAH</h3>\n" +
            "<div class=\"row-container\">\n";
    String htmlDivEnd = "</div>";
    String htmlFooter = "<hr style=\"margin:10px 10px 10px 10px;\"><h3 style=\"text-align:center;\">Terima Kasih telah bertransaksi bersama Mitra Layanan</h3>\n" +
            "<div class=\"foot-note\">Example Finance Ltd.</div>\n" +
            "<div class=\"foot-note\">www.finance.example | www.partner.example</div>\n\n</body>\n</html>";
    /**
     * headers must hold at least one item, since its first title selects branches here and in the
     * print handler. status is read only by the print handler, and it must be non-null when the
     * first header title is the interbank transfer reprint title.
     */
    public ReceiptDialog(Activity activity,ArrayList<ValueRespon> values,ArrayList<ValueRespon2> headers,String status){
        this.activity = activity;
        this.values = new ArrayList<>();
        this.headers = new ArrayList<>();
        user = new SessionPrefs(activity).getUser();
        dateTime = SecurityUtils.currentDateTimeDmy()+ " WIB";
        this.headers.addAll(headers);
        // The two agent rows are skipped only for this exact reprint title. Otherwise they take
        // positions 0 and 1, so every fixed index below counts them: a caller row at index 14 sits
        // at index 16 after prefixing.
        if (!headers.get(0).getValueTitle().equals("Pembayaran Biaya Pendidikan \n(CETAK ULANG)")){
            this.values.add(new ValueRespon("Kode Agen", user.getKode_agen()));
            this.values.add(new ValueRespon("Nama Agen", user.getName()));
        }
        this.values.addAll(values);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_success_set_data_detail_history, null, false);

        // Biller-specific notes sit at fixed positions of the list and are moved into the note views
        for(ValueRespon item:this.values){
            // Each branch breaks right after removing from this.values, which keeps the enhanced
            // for loop from advancing over a modified list. The header-title branches don't depend
            // on item, so they fire on the first row whose value matches none of the biller
            // strings checked above them.
            if(item.getValue().equalsIgnoreCase("ADIRA_FINANCE")) {
                // With 20 or fewer rows no note is taken. With 22 rows, index 20 is removed and
                // the former index 21 moves down to 20.
                if(this.values.size() > 20) {
                    binding.khususNoteTxt.setVisibility(View.VISIBLE);
                    this.binding.khususNoteTxt.setText(this.values.get(20).getValue());
                    footnote = this.values.get(20).getValue();
                    this.values.remove(20);
                }
                break;
            } else if(item.getValue().equalsIgnoreCase("PERUMDA Air Minum Semarang")) {
                // This branch has no size guard, so the list must hold at least 18 rows after
                // prefixing for both reads to succeed.
                binding.khususNoteTxt.setVisibility(View.VISIBLE);
                this.binding.khususNoteTxt.setText(this.values.get(16).getValue());
                footnote = this.values.get(16).getValue();
                this.values.remove(16);

                binding.simpanResiTxt.setVisibility(View.VISIBLE);
                // After the first removal, the old index 17 has shifted to 16, so this reads the
                // row that followed the note.
                this.binding.simpanResiTxt.setText(this.values.get(16).getValue());
                receiptNumber = this.values.get(16).getValue();
                this.values.remove(16);
                break;
            } else if(item.getValue().equalsIgnoreCase("Top Up Tapcash")) {
                if(this.values.size() > 13) {
                    binding.khususNoteTxt.setVisibility(View.VISIBLE);
                    Log.d("notessss","holaaaa:");
                    this.binding.khususNoteTxt.setText(this.values.get(13).getValue());
                    footnote = this.values.get(13).getValue();
                    this.values.remove(13);
                }
                break;
            } else if(headers.get(0).getValueTitle().equals("PEMBAYARAN BPJS \n(CETAK ULANG)")) {
                if(this.values.size() > 18) {
                    binding.khususNoteTxt.setVisibility(View.VISIBLE);
                    this.binding.khususNoteTxt.setText(this.values.get(18).getValue());
                    footnote = this.values.get(18).getValue();
                    this.values.remove(18);
                }
                break;
            } else if(this.headers.get(0).getValueTitle().equalsIgnoreCase("Pembayaran MPN \n(CETAK ULANG)")) {
                // For this title the note view stays hidden, but the fixed text still becomes the
                // footnote and reaches the printout.
                binding.khususNoteTxt.setVisibility(View.GONE);
                this.binding.khususNoteTxt.setText("Jika tidak terdapat nomor NTPN, transaksi sedang dalam proses");
                footnote = "Jika tidak terdapat nomor NTPN, transaksi sedang dalam proses";
                break;
            }
        }

        builder.setView(binding.getRoot());
        dialog = builder.create();
        // A transparent window background means only the inflated layout's own background is
        // drawn. With cancel and outside-touch disabled, back presses and taps outside leave the
        // dialog open, and the close button dismisses it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The HTML is rebuilt from the current lists and fields on every tap, so repeated
                // prints assemble it afresh.
                PrintNavigator print = new PrintNavigator(activity);
                String headerHtml = "";
                String rowHtml = "";
                // Each title starts with a closing div that ends the row-container opened before
                // it. With two headers there are two title blocks, and the value rows land in the
                // last container.
                for (int i=0;i<ReceiptDialog.this.headers.size();i++){
                    headerHtml += "</div>\n<h3 style=\"text-align:center;\">"+htmlText(ReceiptDialog.this.headers.get(i).getValueTitle())+"</h3>\n" +
                            "<div class=\"row-container\">\n";
                }

                for (ValueRespon item : ReceiptDialog.this.values) {
                    // These section labels print as a lone left-side div with no colon or value.
                    // All but the first are preceded by a line break.
                    if (item.getNama_value().equals("Data Pembayaran")){
                        rowHtml+="<div class=\"left-side\">Data Pembayaran</div>";
                    }else if (item.getNama_value().equals("Data Setoran")){
                        rowHtml+="</br><div class=\"left-side\">Data Setoran</div>";
                    }else if (item.getNama_value().equals("Rincian")){
                        rowHtml+="</br><div class=\"left-side\">Rincian</div>";
                    }else if (item.getNama_value().equals("Nomor Objek Pajak")){
                        if (item.getValue().equals("")){
                            rowHtml+="</br><div class=\"left-side\">Nomor Objek Pajak</div>";
                        }
                    }else{
                        // Names and values go through htmlText, so characters such as < and &
                        // appear as text instead of markup.
                        rowHtml += "<div class=\"row\"><div class=\"left-side\">" + htmlText(item.getNama_value()) + "</div>" +
                                "<div class=\"mid\">:</div><div class=\"right-side\">" + htmlText(item.getValue()) + "</div></div>";
                    }
                }
                // The footnote and receipt number come after all rows, inside the last
                // row-container, and before htmlDivEnd closes it.
                if (footnote != null) {
                    rowHtml += "<div class=\"row\"><div class=\"footnote-side\">" + htmlText(footnote) + "</div></div>";
                }
                if (receiptNumber != null) {
                    rowHtml += "<div class=\"row\"><div class=\"simpanResi\" style=\"margin-top:10px;font-weight:bold\">" + htmlText(receiptNumber) + "</div></div>";
                }

                String pendingNoteHtml = "";
                // The pending note appears only for the interbank transfer reprint title together
                // with the exact in-progress status string. It is placed after the row container
                // closes and before the footer.
                if (ReceiptDialog.this.headers.get(0).getValueTitle().equalsIgnoreCase("TRANSFER ANTAR BANK \n(CETAK ULANG)")){
                    if(status.equals("Transaksi sedang Diproses")) {
                        pendingNoteHtml += "<div class=\"foot-note\" style=\"margin-top: 10px;\">Transaksi Sedang Diproses</div>";
                        pendingNoteHtml += "<div class=\"foot-note\">Mohon Periksa Kembali Saldo Agen</div>";
                    }
                }

                //END RECEIPT
                ArrayList<String> lb = new ArrayList<>();
                // lb and nv are parallel: index i in one pairs with index i in the other, so every
                // add below must come in pairs. topic holds the header titles in their display
                // order.
                ArrayList<String> nv = new ArrayList<>();
                ArrayList<String> topic = new ArrayList<>();
                for (int i=0;i<ReceiptDialog.this.headers.size();i++){
                    topic.add(ReceiptDialog.this.headers.get(i).getValueTitle());
                }
                for (int i=0;i<ReceiptDialog.this.values.size();i++){
                    lb.add(ReceiptDialog.this.values.get(i).getNama_value());
                    nv.add(ReceiptDialog.this.values.get(i).getValue());
                }

                // Mirrors the constructor's note branches, but this loop has no branch for the
                // second biller: PrintView prints that biller's note and receipt line itself when
                // it finds the biller's name among the values. footnote can still be null here if
                // the constructor's size guard skipped it.
                for(ValueRespon item:ReceiptDialog.this.values) {
                    // At most one khususNote pair is added, because each branch breaks. As in the
                    // constructor, the header-title branches fire on the first row that matches
                    // none of the biller values.
                    if (item.getValue().equalsIgnoreCase("ADIRA_FINANCE")) {
                        lb.add("khususNote");
                        nv.add(footnote);
                        break;
                    } else if (item.getValue().equalsIgnoreCase("Top Up Tapcash")) {
                        lb.add("khususNote");
                        nv.add(footnote);
                        break;
                    } else if (ReceiptDialog.this.headers.get(0).getValueTitle().equalsIgnoreCase("PEMBAYARAN BPJS \n(CETAK ULANG)")) {
                        lb.add("khususNote");
                        nv.add(footnote);
                        break;
                    } else if (ReceiptDialog.this.headers.get(0).getValueTitle().equalsIgnoreCase("Pembayaran MPN \n(CETAK ULANG)")) {
                        lb.add("khususNote");
                        nv.add(footnote);
                        break;
                    }
                }

                // Adds two pairs, khususNote and then NoteMore, matching the two pending lines
                // placed in the HTML.
                if (ReceiptDialog.this.headers.get(0).getValueTitle().equalsIgnoreCase("TRANSFER ANTAR BANK \n(CETAK ULANG)")){
                    if(status.equals("Transaksi sedang Diproses")) {
                        lb.add("khususNote");
                        nv.add("Transaksi Sedang Diproses");
                        lb.add("NoteMore");
                        nv.add("Mohon Periksa Kembali Saldo Agen");
                    }
                }

                // The pieces are joined in this order: head with the open date div, date, title
                // section, header blocks, rows, closing div, pending note, footer. Changing the
                // order would break the div nesting described above.
                print.openPrintView(htmlHead + dateTime + htmlTitleSection + headerHtml + rowHtml+htmlDivEnd + pendingNoteHtml + htmlFooter, lb, nv, topic);
            }
        });

        // Each RecyclerView gets its own layout manager, since a LinearLayoutManager can be
        // attached to only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        // Both adapters receive the working lists themselves, so the dialog shows the same rows
        // the print handler reads, with extracted note rows already gone.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ValueRespon, DialogSuccessViewHolder>(R.layout.layout_list_sukses, DialogSuccessViewHolder.class, ValueRespon.class, this.values) {
            @Override
            protected void bindItem(DialogSuccessViewHolder viewHolder, ValueRespon item, int position) {
                viewHolder.OnBinding(item);
            }
        };

        BaseRecyclerAdapter adapter2 = new BaseRecyclerAdapter<ValueRespon2,HeaderViewHolder>(R.layout.layout_list_header,HeaderViewHolder.class,ValueRespon2.class,this.headers) {
            @Override
            protected void bindItem(HeaderViewHolder viewHolder, ValueRespon2 item, int position) {
                viewHolder.OnBinding(item);
            }
        };
        binding.list.setLayoutManager(layoutManager);
        binding.headerList.setLayoutManager(layoutManager2);
        binding.list.setAdapter(adapter);
        binding.headerList.setAdapter(adapter2);
    }

    /**
     * A null input is returned as null. Otherwise TextUtils.htmlEncode escapes characters such as
     * <, >, & and quotes.
     */
    private static String htmlText(String text){
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Must be called after construction, which creates dialog and binding, and message must be
     * non-null. The print button is hidden only on an exact, case-sensitive match with the failure
     * text, and once hidden it stays hidden on later calls.
     */
    public void showMessage(String message){
        binding.messageTxt.setText(message);
        if(message.equals("Transaksi Gagal")){
            binding.printButton.setVisibility(View.GONE);
        }
        dialog.show();
    }
}
