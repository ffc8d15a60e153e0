/*
 * Shows a success dialog that cannot be cancelled, listing transaction label/value rows under
 * header titles, and on print builds an HTML receipt and sends it to the print screen together
 * with plain lists of the same data. The constructor does all the setup. It reads the session
 * user, stamps the current time, copies the header list and a value list with the agent rows
 * placed first, inflates the bound layout, and wires both buttons and two vertical recycler lists.
 * Nothing appears until showMessage sets the message text and shows the dialog. The close button
 * or dismissDialog hides it again.
 */
package id.co.braviria.agenbni46.Support;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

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
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataDetailHistoryBinding;

import java.util.ArrayList;

public class DataDetailDialog {
    Activity activity;
    AlertDialog dialog;
    DialogSuccessSetDataDetailHistoryBinding binding;
    /**
     * Copy of the caller's values with the agent code and name rows placed first; only the print
     * handler reads it.
     */
    ArrayList<ValueRespon> values;
    /**
     * Copy of the caller's headers, shared by the on-screen header list and the print handler.
     */
    ArrayList<ValueRespon2> headers;
    User user;
    /**
     * Fixed once in the constructor, so a receipt printed minutes later still shows the time the
     * dialog was built.
     */
    String dateText;
    /**
     * Opening markup: page styles, an inline embedded image, then an open head-date div that
     * dateText fills; htmlTitle must follow, because it closes that div.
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
     * Closes the date div, adds a rule and the receipt title, then opens the first row-container
     * that header and row markup go into.
     */
    String htmlTitle = "</div>\n" +
            "<hr style=\"margin:0 50px 0 50px;\">\n" +
            "<h3 style=\"text-align:center;\">STRUK NASABAH</h3>\n" +
            "<div class=\"row-container\">\n";
    /**
     * Closes the one row-container still open after the header and row markup, then adds the
     * thank-you heading and foot notes.
     */
    String htmlFooter = "</div>\n" +
            "<hr style=\"margin:10px 10px 10px 10px;\"><h3 style=\"text-align:center;\">Terima Kasih telah bertransaksi bersama Mitra Kami</h3>\n" +
            "<div class=\"foot-note\">Example Finance Corp.</div>\n" +
            "<div class=\"foot-note\">www.bank.example | www.agent-portal.example</div>\n" +
            "\n" +
            "</body>\n" +
            "</html>";

    public DataDetailDialog(final Activity activity, ArrayList<ValueRespon> valueList, ArrayList<ValueRespon2> headerList){
        this.activity = activity;
        values = new ArrayList<>();
        headers = new ArrayList<>();
        SessionPrefs sessionPrefs = new SessionPrefs(activity);
        user = sessionPrefs.getUser();
        // The time is taken here, not at print time.
        String date = SecurityUtils.currentDateTimeDmy();
        dateText = date+" WIB";
        headers.addAll(headerList);
        // Agent rows go first so they lead both the HTML rows and the name/value lists sent to the
        // print screen.
        values.add(new ValueRespon("Kode Agen",user.getKode_agen()));
        values.add(new ValueRespon("Nama Agen",user.getName()));
        values.addAll(valueList);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_success_set_data_detail_history, null, false);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both flags off, neither the back key nor a touch outside closes the dialog; only
        // the close button or dismissDialog does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Builds the receipt HTML plus plain label/value lists and hands them to the print screen
        binding.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both strings are rebuilt on every tap, so repeated prints give identical output.
                PrintNavigator navigator = new PrintNavigator(activity);
                String value = "";
                String hd = "";
                // Each header title closes the open row container and becomes its own centred h3
                // with a new container, in list order. An empty header list adds nothing.
                for(int i = 0;i<headers.size();i++){
                    hd += "</div>\n<h3 style=\"text-align:center;\">"+headers.get(i).getValueTitle()+"</h3>\n" +
                            "<div class=\"row-container\">\n" ;
                }
                // Each value becomes one row of three floated divs: grey label, colon, value. All
                // rows come after every header block, so with headers A and B and three values the
                // output is title container, h3 A, container, h3 B, container, then the three
                // rows, all under B.
                for(int i = 0;i<values.size();i++){
                    value += "<div class=\"row\"><div class=\"left-side\">"+values.get(i).getNama_value()+"</div><div class=\"mid\">:</div><div class=\"right-side\">"+values.get(i).getValue()+"</div></div>";
                }
                // Parallel lists: name and values1 hold the same row at the same index, in the
                // same order as the HTML rows; ti holds the header titles in order.
                ArrayList<String> name = new ArrayList<>();
                ArrayList<String> values1 = new ArrayList<>();
                ArrayList<String> ti = new ArrayList<>();
                for(int i = 0;i<headers.size();i++){
                    ti.add(headers.get(i).getValueTitle());
                }
                for(int i = 0;i<values.size();i++){
                    name.add(values.get(i).getNama_value());
                    values1.add(values.get(i).getValue());
                }
                // Concatenation order matters: head, date, title, header blocks, rows, footer; the
                // footer's closing div matches the container the last header block left open.
                navigator.openPrintView(htmlHead+dateText+htmlTitle+hd+value+htmlFooter,name,values1,ti);
            }
        });

        // Each RecyclerView needs its own LayoutManager instance, since one manager cannot be
        // attached to two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        // This adapter is given the caller's valueList, not the values copy, so the on-screen list
        // lacks the agent code and name rows that the printed receipt includes.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ValueRespon, DialogSuccessViewHolder>(R.layout.layout_list_sukses, DialogSuccessViewHolder.class,ValueRespon.class,valueList) {
            @Override
            protected void bindItem(DialogSuccessViewHolder viewHolder, ValueRespon item, int position) {
                viewHolder.OnBinding(item);
            }
        };

        // The header adapter uses the headers copy, whose contents match headerList as passed in.
        BaseRecyclerAdapter adapter2 = new BaseRecyclerAdapter<ValueRespon2, HeaderViewHolder>(R.layout.layout_list_header, HeaderViewHolder.class,ValueRespon2.class,headers) {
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
     * Exposes the button so a caller can set its own listener; setOnClickListener replaces the one
     * above, so a replacement must dismiss the dialog itself if needed.
     */
    public Button getCloseButton(){
        return binding.closeButton;
    }

    /**
     * Sets the text before showing; calling it again on an open dialog only changes the text.
     */
    public void showMessage(String msg){
        binding.messageTxt.setText(msg);
        dialog.show();
    }
    /**
     * Hides the dialog without releasing it, so showMessage can show it again later.
     */
    public void dismissDialog(){
        dialog.dismiss();
    }
}
