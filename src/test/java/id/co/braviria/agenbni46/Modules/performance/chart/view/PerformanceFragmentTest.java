package id.co.braviria.agenbni46.Modules.performance.chart.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.support.v4.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardFragment;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The performance chart: the dashboard keeps its tab hidden, so the tab is selected as its shortcut would. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceFragmentTest {

    @Test
    public void performanceTabDrawsItsBars() throws Exception {
        DashboardActivity d = AppDriver.start();
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof DashboardFragment) {
                ((DashboardFragment) f).selectTab(2);
            }
        }
        AppDriver.idle();
        BarChart chart = d.findViewById(R.id.chart);
        BarDataSet bars = chart.getData().getDataSets().get(0);
        StringBuilder heights = new StringBuilder();
        for (BarEntry bar : bars.getEntries()) {
            heights.append(bar.getX()).append('=').append(bar.getY()).append(' ');
        }
        assertEquals("0.0=4.0 1.0=6.0 2.0=8.0 3.0=10.0 4.0=8.0 5.0=12.0 ", heights.toString());
        assertEquals(Color.parseColor("#F6994D"), bars.getColor());
    }
}
