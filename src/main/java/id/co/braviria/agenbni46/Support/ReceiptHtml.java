/*
 * Builds one HTML customer receipt from a list of title headings and a list of name/value rows,
 * and hands it to the print screen. The constructor copies both lists, reads the user from session
 * preferences and fixes the date text. printReceipt then joins these pieces into one page: the
 * fixed head, the date, the middle, a heading block per title, a row per value and the fixed
 * footer. Along with the markup it passes the names, values and titles as plain lists, so the
 * print screen gets both the page and its raw data.
 */
package id.co.braviria.agenbni46.Support;

import android.app.Activity;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Print.Router.PrintNavigator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;

import java.util.ArrayList;

public class ReceiptHtml {
    Activity activity;
    /**
     * Ends inside an unclosed head-date div, so the date text appended next becomes that div's
     * content. The logo is embedded as a base64 SVG data URI, so the page needs no file or network
     * access. Font sizes use vw units and scale with the render width; under print media at least
     * 320px wide, the left and right columns go back to 100% font size.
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
     * Set once in the constructor, so the receipt shows when the object was created, not when
     * printReceipt runs.
     */
    String dateText;
    /**
     * Its leading close tag ends the head-date div, and it then opens the first row-container that
     * titles or rows fill.
     */
    String htmlMiddle = "</div>\n" +
            "<hr style=\"margin:0 50px 0 50px;\">\n" +
            "<h3 style=\"text-align:center;\">STRUK NASABAH</h3>\n" +
            "<div class=\"row-container\">\n";
    /**
     * Its leading close tag ends whichever row-container was opened last, before the thank-you
     * heading and the two footnote lines.
     */
    String htmlFooter = "</div>\n" +
            "<hr style=\"margin:10px 10px 10px 10px;\"><h3 style=\"text-align:center;\">Terima Kasih telah bertransaksi bersama LayananMitra</h3>\n" +
            "<div class=\"foot-note\">PT. Example Lender Tbk.</div>\n" +
            "<div class=\"foot-note\">www.lender.example | www.partner.example</div>\n" +
            "\n" +
            "</body>\n" +
            "</html>";
    ArrayList<ValueRespon2> titles;
    ArrayList<ValueRespon> rows;
    User user;

    public ReceiptHtml(Activity ac, ArrayList<ValueRespon> listRespon, ArrayList<ValueRespon2> listTitle) {
        activity = ac;
        rows = new ArrayList();
        titles = new ArrayList();
        SessionPrefs sp = new SessionPrefs(activity);
        user = sp.getUser();
        dateText = SecurityUtils.currentDateTimeDmy() + " WIB";
        // Copies the entries into this object's own lists, so later changes to the caller's lists
        // don't change the receipt. A null argument makes addAll throw NullPointerException.
        titles.addAll(listTitle);
        rows.addAll(listRespon);
    }

    public void printReceipt() {
        PrintNavigator print = new PrintNavigator(activity);
        // Example: with titles A and B the output is close, heading A, open, close, heading B,
        // open. The container htmlMiddle opened therefore stays empty, and every body row lands
        // after the last heading. With no titles, the rows go straight into htmlMiddle's
        // container.
        String htmltitles = "";
        // Each title closes the open row-container div, adds a centred heading and opens a new
        // row-container div.
        for (int i = 0; i < titles.size(); i++) {
            htmltitles += "</div>\n<h3 style=\"text-align:center;\">" + titles.get(i).getValueTitle() + "</h3>\n" +
                    "<div class=\"row-container\">\n";
        }
        String htmlbody = "";
        for (ValueRespon row : rows) {
            // Matching ignores letter case, so "Information1" also counts. A row whose name is
            // null throws NullPointerException here.
            if (row.getNama_value().equalsIgnoreCase("information1")) {
                // Shows only the value, centred: footnote-side's 30% left margin plus its 40%
                // width leaves 30% on the right.
                htmlbody += "<div class=\"row\"><div class=\"footnote-side\">" + row.getValue() + "</div></div>";
            } else {
                // Name, colon and value sit in floated columns of 40%, 2% and 40%, with the name
                // in grey.
                htmlbody += "<div class=\"row\"><div class=\"left-side\">" + row.getNama_value() + "</div><div class=\"mid\">:</div><div class=\"right-side\">" + row.getValue() + "</div></div>";
            }
        }
        // Filled in the same loop below, so index i of namalabel and valeulabel holds the name and
        // value of the same row, in receipt order, information1 rows included.
        ArrayList namalabel = new ArrayList();
        ArrayList valeulabel = new ArrayList();
        ArrayList titleList = new ArrayList();
        // Keeps the titles in the same order as the headings in the HTML.
        for (int i = 0; i < titles.size(); i++) {
            titleList.add(titles.get(i).getValueTitle());
        }
        for (int i = 0; i < rows.size(); i++) {
            namalabel.add(rows.get(i).getNama_value());
            valeulabel.add(rows.get(i).getValue());
        }
        // The pieces must stay in this order. htmlHead ends inside the open head-date div, so
        // dateText lands there, and htmlMiddle's leading close tag ends that div. The footer's
        // leading close tag ends the last open row-container.
        print.openPrintView(htmlHead + dateText + htmlMiddle + htmltitles + htmlbody + htmlFooter, namalabel, valeulabel, titleList);
    }


}
