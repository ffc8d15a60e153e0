/*
 * Builds a success dialog that cannot be cancelled, which shows transaction detail rows and header
 * titles in two RecyclerViews and offers a print action. The constructor does all the setup. It
 * copies the headers, puts the signed-in agent's code and name ahead of the caller's rows, stamps
 * the current time, inflates the data-bound layout and wires both buttons. The print button turns
 * the stored headers and rows into a receipt HTML page between fixed head, title and footer
 * fragments. It passes that page, with parallel name and value lists, to PrintNavigator.
 * showDialog sets the message and note texts and displays the dialog, so it must come after
 * construction.
 */
package id.co.braviria.agenbni46.Support;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.ViewHolder.DialogSuccessViewHolder;
import id.co.braviria.agenbni46.Entity.ViewHolder.HeaderViewHolder;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.Print.Router.PrintNavigator;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataPlnBinding;

import java.util.ArrayList;

public class SuccessDialog4 {

    /**
     * Created once in the constructor and shown only by showDialog; the close button is the one
     * place that dismisses it.
     */
    AlertDialog dialog;
    DialogSuccessSetDataPlnBinding binding;
    Activity activity;
    /**
     * Holds the agent code row, then the agent name row, then the caller's rows in their given
     * order; the print output reads from this list.
     */
    ArrayList<ValueRespon> rows;
    /**
     * Copy of the caller's header list, so later changes to the caller's list do not alter what is
     * shown or printed.
     */
    ArrayList<ValueRespon2> headers;
    User user;
    /**
     * Taken once at construction with " WIB" appended, so a receipt printed later still carries
     * the time the dialog was built.
     */
    String date;
    /**
     * Opening HTML up to an unclosed head-date div; the print handler appends the date right after
     * it, so the string must end inside that div.
     */
    String headHtml = "<html>\n" +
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
     * Closes the head-date div and opens the first row-container div. Every header block and the
     * footer depend on a container being open at this point.
     */
    String titleHtml = "</div>\n" +
            "<hr style=\"margin:0 50px 0 50px;\">\n" +
            "<h3 style=\"text-align:center;\">STRUK NASABAH</h3>\n" +
            "<div class=\"row-container\">\n";


    /**
     * Starts with a closing div for whichever row-container is still open, then adds the fixed
     * thank-you and footer lines.
     */
    String footerHtml = "</div>\n" +
            "<hr style=\"margin:10px 10px 10px 10px;\"><h3 style=\"text-align:center;\">Terima Kasih telah bertransaksi bersama PayPoint Demo</h3>\n" +
            "<div class=\"foot-note\">Example Lender Corp.</div>\n" +
            "<div class=\"foot-note\">www.lender.example | www.paypoint.example</div>\n" +
            "\n" +
            "</body>\n" +
            "</html>";


    /**
     * All wiring happens here, so the dialog is ready once this returns. SessionPrefs must already
     * hold a user, since its code and name are read without a check.
     */
    public SuccessDialog4(Activity activity, ArrayList<ValueRespon> rows, ArrayList<ValueRespon2> headers) {
        this.activity = activity;
        this.rows = new ArrayList<>();
        this.headers = new ArrayList<>();

        SessionPrefs sessionPrefs = new SessionPrefs(activity);
        this.user = sessionPrefs.getUser();
        date = SecurityUtils.currentDateTimeDmy() + " WIB";
        this.headers.addAll(headers);
        // Agent rows go first so they lead the printed detail lines.
        this.rows.add(new ValueRespon("Kode Agen",user.getKode_agen()));
        this.rows.add(new ValueRespon("Nama Agen",user.getName()));
        this.rows.addAll(rows);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Inflated with a null parent; the AlertDialog builder supplies the window that hosts the
        // root view.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_success_set_data_pln,null,false);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With back-press and outside taps both disabled, the close button is the only way out.
        // Together with the finish call below, this means closing always ends the host activity.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();
            }
        });

        // Rebuilds the HTML on every tap from the current headers and rows, so repeated prints
        // give the same page.
        binding.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintNavigator printNavigator = new PrintNavigator(activity);
                String rowHtml = "";
                String headerHtml = "";
                // Each header closes the open row-container, adds a centred h3 and opens a new
                // container. Example: with two headers, titleHtml opens container A, header one
                // closes A and opens B, header two closes B and opens C, rows fill C, and the
                // footer closes C. With no headers, rows fill A directly.
                for(int x = 0; x < SuccessDialog4.this.headers.size(); x++){
                    headerHtml+= "</div>\n<h3 style=\"text-align:center;\">" + SuccessDialog4.this.headers.get(x).getValueTitle() + "</h3>\n" +
                            "<div class=\"row-container\">\n";
                }
                // Each row becomes one line: the name in the grey left column, a colon, and the
                // value in the right column. All rows land after every header block.
                for(int x = 0; x < SuccessDialog4.this.rows.size(); x++){
                    rowHtml+= "<div class=\"row\"><div class=\"left-side\">"+SuccessDialog4.this.rows.get(x).getNama_value()+"</div><div class=\"mid\">:</div><div class=\"right-side\">"+SuccessDialog4.this.rows.get(x).getValue()+"</div></div>";
                }
                // infoName and infoValue share indexes, so entry i of each comes from the same
                // row. title keeps the header order.
                ArrayList<String> infoName = new ArrayList<>();
                ArrayList<String> infoValue = new ArrayList<>();
                ArrayList<String> title = new ArrayList<>();
                for(int x = 0; x < SuccessDialog4.this.headers.size(); x++){
                    title.add(SuccessDialog4.this.headers.get(x).getValueTitle());
                }
                for(int x = 0; x < SuccessDialog4.this.rows.size(); x++){
                    infoName.add(SuccessDialog4.this.rows.get(x).getNama_value());
                    infoValue.add(SuccessDialog4.this.rows.get(x).getValue());
                }
                // Page order is head, date, title, header blocks, rows, footer; the div balance
                // described above relies on this exact order.
                printNavigator.openPrintView(
                        headHtml + date + titleHtml+headerHtml +  rowHtml + footerHtml, infoName,infoValue, title);
            }
        });

        // Each RecyclerView needs its own LayoutManager instance, which is why two vertical
        // managers are made.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        // This adapter is given the caller's rows list as passed in.
        BaseRecyclerAdapter<ValueRespon, DialogSuccessViewHolder> adapter = new BaseRecyclerAdapter<ValueRespon, DialogSuccessViewHolder>(
                R.layout.layout_list_sukses,
                DialogSuccessViewHolder.class,
                ValueRespon.class,
                rows) {
            @Override
            protected void bindItem(DialogSuccessViewHolder holder, ValueRespon item, int position) {
                holder.OnBinding(item);
            }
        };

        // This adapter is given the copied header list, the same one the print handler reads.
        BaseRecyclerAdapter<ValueRespon2, HeaderViewHolder> adapter2 = new BaseRecyclerAdapter<ValueRespon2, HeaderViewHolder>(
                R.layout.layout_list_header,
                HeaderViewHolder.class,
                ValueRespon2.class,
                this.headers) {
            @Override
            protected void bindItem(HeaderViewHolder holder, ValueRespon2 item, int position) {
                holder.OnBinding(item);
            }
        };

        binding.list.setLayoutManager(layoutManager);
        binding.headerList.setLayoutManager(layoutManager2);
        binding.list.setAdapter(adapter);
        binding.headerList.setAdapter(adapter2);

    }

    /**
     * Fills the two text views and then shows the dialog. Call it only after the constructor has
     * finished, because binding and dialog are created there.
     */
    public void showDialog(String message, String note){
        binding.messageTxt.setText(message);
        binding.noteTxt.setText(note);
        dialog.show();
    }




}
