/*
 * Shows a non-cancellable success dialog with two lists, titles and label/value rows, and can turn
 * the same data into an HTML receipt for printing. The constructor copies the inputs, puts the
 * logged-in agent's code and name at the top of the row list and builds the dialog. It also wires
 * the close and print buttons and binds both lists to recycler adapters. Printing concatenates the
 * HTML fragments held in fields with generated title and row markup. It also passes parallel
 * label, value and title lists to the print navigator. `showResult` must be called afterwards to
 * set the message texts and display the dialog.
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
import id.co.braviria.agenbni46.Modules.Print.Router.PrintNavigator;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataMultifinanceBafBinding;

import java.util.ArrayList;

/**
 * Success dialog that lists the transaction details and can print them as a receipt.
 */
public class SuccessDialog3 {
    Activity activity;
    AlertDialog dialog;
    DialogSuccessSetDataMultifinanceBafBinding binding;

    /**
     * Rows printed on the receipt, each a label and a value; after construction the first two are
     * the agent's code and name, followed by the caller's rows in order.
     */
    ArrayList<ValueRespon> items;
    /**
     * Section titles, copied from the caller's list, used both by the header list on screen and as
     * `<h3>` titles in the printed HTML.
     */
    ArrayList<ValueRespon2> headers;

    User user;

    /**
     * Filled once in the constructor, so a receipt printed later still shows the time the dialog
     * was built.
     */
    String timestamp;
    /**
     * Opening HTML with print styles and an embedded inline logo image; it deliberately ends
     * inside an open `head-date` div so the timestamp appended next lands in it.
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
     * Closes the `head-date` div left open by `htmlHead`, adds the receipt title and opens the
     * first `row-container` div.
     */
    String htmlHeaderSection = "</div>\n" +
            "<hr style=\"margin:0 50px 0 50px;\">\n" +
            "<h3 style=\"text-align:center;\">STRUK NASABAH</h3>\n" +
            "<div class=\"row-container\">\n";
    /**
     * Closes whichever `row-container` div is still open, then adds the thank-you line and footer
     * notes and ends the document.
     */
    String htmlFooter = "</div>\n" +
            "<hr style=\"margin:10px 10px 10px 10px;\"><h3 style=\"text-align:center;\">Terima Kasih telah bertransaksi bersama MitraContoh</h3>\n" +
            "<div class=\"foot-note\">Contoh Finansial Ltd.</div>\n" +
            "<div class=\"foot-note\">www.contohfinansial.example | www.mitracontoh.example</div>\n" +
            "\n" +
            "</body>\n" +
            "</html>";

    public SuccessDialog3(Activity activity, ArrayList<ValueRespon> items, ArrayList<ValueRespon2> headerList){
        this.activity = activity;
        // Fresh lists are used so adding the two agent rows never modifies the caller's list.
        this.items = new ArrayList<>();
        this.headers = new ArrayList<>();

        user = new SessionPrefs(activity).getUser();

        timestamp = SecurityUtils.currentDateTimeDmy()+" WIB";

        this.headers.addAll(headerList);

        // The agent rows are added before the caller's rows, so on the receipt they come first.
        this.items.add(new ValueRespon("Kode Agen",user.getKode_agen()));
        this.items.add(new ValueRespon("Nama Agen",user.getName()));

        this.items.addAll(items);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with a null parent because the view is handed to the dialog builder, which
        // attaches it itself.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_success_set_data_multifinance_baf, null, false);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // Clears the window's default background so only the inflated layout's own drawing is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and taps outside the dialog do not dismiss it; the close button below is
        // the way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Finishing the host activity as well means closing the dialog also leaves the
                // screen that showed it.
                activity.finish();
            }
        });

        binding.printButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PrintNavigator printNavigator = new PrintNavigator(activity);
                // Markup is built at click time from the field lists, so it reflects their
                // contents when the button is pressed.
                String rows = "";
                String head= "";

                ArrayList<String> kolom1  = new ArrayList<>();
                ArrayList<String> kolom2  = new ArrayList<>();
                ArrayList<String> header  = new ArrayList<>();

                // Each title closes the currently open `row-container`, writes an `<h3>` and opens
                // a new container, so divs stay balanced. Example: with two titles the output has
                // an empty first container, then title A with an empty container, then title B
                // with the container that receives every row below.
                for (int x = 0; x<headers.size();x++){
                    head+="</div>\n<h3 style=\"text-align:center;\">"+headers.get(x).getValueTitle()+"</h3>\n" +
                            "<div class=\"row-container\">\n";
                }
                // Each row becomes a label cell, a colon cell and a value cell. Values are
                // inserted as they are, so any HTML characters in them become part of the markup.
                for (int x = 0; x<SuccessDialog3.this.items.size();x++){
                    rows+="<div class=\"row\"><div class=\"left-side\">"+SuccessDialog3.this.items.get(x).getNama_value()+"</div>" +
                            "<div class=\"mid\">:</div><div class=\"right-side\">"+SuccessDialog3.this.items.get(x).getValue()+"</div></div>";
                }


                // Plain title strings are passed alongside the HTML for the print view's own use.
                for (int x = 0; x<headers.size();x++){
                    header.add(headers.get(x).getValueTitle());
                }

                // `kolom1` and `kolom2` are filled in the same loop, so index i of both belongs to
                // the same row and the two lists always have equal length.
                for (int x = 0; x <SuccessDialog3.this.items.size();x++){
                    kolom1.add(SuccessDialog3.this.items.get(x).getNama_value());
                    kolom2.add(SuccessDialog3.this.items.get(x).getValue());
                }

                // Order matters: head markup, timestamp inside the open date div, header section,
                // titles, rows, then the footer that closes the last container.
                printNavigator.openPrintView(htmlHead + timestamp + htmlHeaderSection + head + rows + htmlFooter,kolom1,kolom2,header);
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // A second manager is needed because a RecyclerView layout manager can be attached to only
        // one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        // `items` here is the constructor parameter, not the field. The on-screen list therefore
        // shows only the caller's rows, while the printed receipt also includes the two agent
        // rows.
        BaseRecyclerAdapter<ValueRespon, DialogSuccessViewHolder> adapter = new BaseRecyclerAdapter<ValueRespon, DialogSuccessViewHolder>(R.layout.layout_list_sukses,DialogSuccessViewHolder.class, ValueRespon.class, items) {
            @Override
            protected void bindItem(DialogSuccessViewHolder viewHolder, ValueRespon item, int position) {
                viewHolder.OnBinding(item);
            }
        };

        // `headers` here is the field, the copy of `headerList`, so the screen and the receipt
        // show the same titles.
        BaseRecyclerAdapter<ValueRespon2, HeaderViewHolder> adapter2 = new BaseRecyclerAdapter<ValueRespon2, HeaderViewHolder>(R.layout.layout_list_header,HeaderViewHolder.class, ValueRespon2.class, headers) {
            @Override
            protected void bindItem(HeaderViewHolder viewHolder, ValueRespon2 item, int position) {
                viewHolder.OnBinding(item);
            }
        };

        binding.list.setLayoutManager(linearLayoutManager);
        binding.headerList.setLayoutManager(linearLayoutManager2);

        binding.list.setAdapter(adapter);
        binding.headerList.setAdapter(adapter2);

    }

    /**
     * @param title tittle on success dialog
     * @param desc description on success dialog
     */
    public void showResult(String title, String desc){
        // Only the texts are set here; both lists were bound in the constructor, so the dialog can
        // be shown right away.
        binding.messageTxt.setText(title);
        binding.noteTxt.setText(desc);
        dialog.show();
    }

}
