/*
 * Shows a modal success receipt for a transaction and, on request, passes a printable HTML version
 * of it to the print screen. The constructor copies the caller's header and value rows, puts the
 * agent's code and name from the session in front of the value rows, stamps the current date, and
 * sets up the dialog with two vertical lists. Each tap on the print button rebuilds the HTML from
 * the fixed head, title and footer fragments plus the stored rows. It also passes the same data as
 * parallel label, value and header lists. The dialog only appears once setDialogText is called.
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
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataPlnBinding;

import java.util.ArrayList;

public class StrukDialog {
    Activity activity;
    AlertDialog dialog;
    DialogSuccessSetDataPlnBinding binding;
    /**
     * Rows for the printed receipt: the two agent rows come first, then the caller's rows in their
     * original order.
     */
    ArrayList<ValueRespon> values;
    /**
     * The dialog's own copy of the caller's headers; the title at index 0 decides the special
     * footer when printing.
     */
    ArrayList<ValueRespon2> headers;
    User user;
    /**
     * Opening HTML with the receipt styles and an inline logo image. It ends inside an open
     * head-date div, which dateText fills.
     */
    String headHtml="" +
            "<html>\n" +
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
     * Closes the date div, adds a separator and the fixed heading, and opens the first
     * row-container div that the header blocks and value rows go into.
     */
    String titleHtml="</div>\n" +
            "<hr style=\"margin:0 50px 0 50px;\">\n" +
            "<h3 style=\"text-align:center;\">STRUK NASABAH</h3>\n" +
            "<div class=\"row-container\">\n";
    /**
     * Closing fragment with thank-you text and footnotes; it also closes body and html.
     */
    String footerHtml="<hr style=\"margin:10px 10px 10px 10px;\"><h3 style=\"text-align:center;\">Terima Kasih telah bertransaksi bersama ExampleAgent</h3>\n" +
            "<div class=\"foot-note\">PT. Example Finance (Persero) Tbk.</div>\n" +
            "<div class=\"foot-note\">www.example-finance.example | www.example-agent.example</div>\n" +
            "\n" +
            "</body>\n" +
            "</html>";
    /**
     * Set once in the constructor, so the print shows the time the dialog was built, not the time
     * print is tapped.
     */
    String dateText="";
    public StrukDialog(Activity activity, ArrayList<ValueRespon> value, ArrayList<ValueRespon2> header, String message) {
        this.activity = activity;
        values = new ArrayList<>();
        headers = new ArrayList<>();
        user=new SessionPrefs(activity).getUser();
        dateText=SecurityUtils.currentDateTimeDmy()+" WIB";
        // addAll copies the element references into the dialog's own lists, so later adds or
        // removes on the caller's lists do not change the print output.
        headers.addAll(header);
        values.add(new ValueRespon("Kode Agen",user.getKode_agen()));
        values.add(new ValueRespon("Nama Agen",user.getName()));
        values.addAll(value);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_success_set_data_pln, null, false);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // A transparent window background lets only the inflated layout's own background show
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both flags off, neither back nor an outside tap closes the dialog; only the close
        // button dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintNavigator navigator =new PrintNavigator(activity);
                String footer,content;
                footer=content="";
                String title="";
                // Example with headers A and B: titleHtml opens row-container 1, A's block closes
                // it and opens 2, B's block closes 2 and opens 3. All value rows then land in the
                // last container, which the footer's leading closing div closes.
                for (int i=0;i<headers.size();i++){
                    // Each header title closes the open row-container div, gets its own centred
                    // heading and opens a new row-container div.
                    title+="</div>\n<h3 style=\"text-align:center;\">"+headers.get(i).getValueTitle()+"</h3>\n" +
                            "<div class=\"row-container\">\n";
                }
                // Each value becomes one row: a grey label at 40% width, a narrow colon column,
                // then the value at 40% width. The label and value text go into the HTML as they
                // are.
                for (int i=0;i<values.size();i++){
                    content+="<div class=\"row\"><div class=\"left-side\">"+values.get(i).getNama_value()+"</div><div class=\"mid\">:</div><div class=\"right-side\">"+values.get(i).getValue()+"</div></div>";
                }
                // Reads the first header, so printing needs at least one header and a non-null
                // message. Both branches begin by closing the last row-container. Only this case
                // adds the two extra note lines.
                if (headers.get(0).getValueTitle().equalsIgnoreCase("TRANSFER ANTAR BANK") && message.equals("Transaksi sedang Diproses")){
                    footer+="</div>\n<div class=\"foot-note\" style=\"margin-top: 10px;\">Transaksi Sedang Diproses</div>";
                    footer+="<div class=\"foot-note\">Mohon Periksa Kembali Saldo Agen</div>";

                }else footer="</div>\n";

                // Parallel lists where index i of nama and value describe the same row. Every add
                // below goes to both lists, so their lengths stay equal.
                ArrayList<String>nama=new ArrayList<>();
                ArrayList<String>value=new ArrayList<>();
                ArrayList<String>header=new ArrayList<>();
                for (int i=0;i<headers.size();i++){
                    header.add(headers.get(i).getValueTitle());
                }
                for (int i=0;i<values.size();i++){
                    nama.add(values.get(i).getNama_value());
                    value.add(values.get(i).getValue());
                }
                // Repeats the footer test so the plain lists carry the same two notes. The marker
                // labels let the print screen tell these entries apart from normal rows.
                if (headers.get(0).getValueTitle().equalsIgnoreCase("TRANSFER ANTAR BANK") && message.equals("Transaksi sedang Diproses")){
                    nama.add("khususNote");
                    value.add("Transaksi Sedang Diproses");

                    nama.add("NoteMore");
                    value.add("Mohon Periksa Kembali Saldo Agen");
                }
                // Joins the fragments in document order: head, date, title, header blocks, rows,
                // closing footer, and fixed footer. Reordering them would break the div nesting
                // described above.
                navigator.openPrintView(headHtml+dateText+titleHtml+title+content+footer+footerHtml,nama,value,header);
            }
        });
        // Each RecyclerView needs its own LayoutManager, because a manager already attached to one
        // RecyclerView cannot be attached to another.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fed the constructor's value argument, not the values field, so the on-screen list does
        // not include the two agent rows that the print includes.
        BaseRecyclerAdapter adapter=new BaseRecyclerAdapter<ValueRespon,DialogSuccessViewHolder>(R.layout.layout_list_sukses,
                DialogSuccessViewHolder.class,
                ValueRespon.class,value) {
            @Override
            protected void bindItem(DialogSuccessViewHolder holder, ValueRespon item, int position) {
                holder.OnBinding(item);
            }
        };
        // Shows the dialog's copy of the headers, one list item per header title.
        BaseRecyclerAdapter adapter2=new BaseRecyclerAdapter<ValueRespon2,HeaderViewHolder>(R.layout.layout_list_header,
                HeaderViewHolder.class,
                ValueRespon2.class,headers) {
            @Override
            protected void bindItem(HeaderViewHolder holder, ValueRespon2 item, int position) {
                holder.OnBinding(item);
            }
        };
        binding.list.setLayoutManager(linearLayoutManager);
        binding.headerList.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        binding.headerList.setAdapter(adapter2);
    }
    /**
     * Must be called to make the dialog visible. The title goes to messageTxt and the message to
     * noteTxt. This message is separate from the constructor's message, which alone decides the
     * printed footer.
     */
    public void setDialogText(String title,String message){
        binding.messageTxt.setText(title);
        binding.noteTxt.setText(message);
        dialog.show();
    }

}
