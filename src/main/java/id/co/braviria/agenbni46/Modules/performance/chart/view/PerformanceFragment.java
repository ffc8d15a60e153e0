/*
 * Shows a fixed bar chart. onCreateView inflates the bound layout. onActivityCreated runs after
 * it, so the binding exists, and fills the chart with six hard-coded bars while turning off all
 * decoration and touch.
 */
package id.co.braviria.agenbni46.Modules.performance.chart.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.PerfomanceFragmentBinding;

import java.util.ArrayList;

public class PerformanceFragment extends Fragment {
    PerfomanceFragmentBinding binding;

    /**
     * Six bars at x 0 to 5 with heights 4, 6, 8, 10, 8 and 12, all in one color.
     */
    public void setupChart() {

        BarChart chart = binding.chart;

        //value
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        barEntries.add(new BarEntry(0f, 4.0f));
        barEntries.add(new BarEntry(1f, 6.0f));
        barEntries.add(new BarEntry(2f, 8.0f));
        barEntries.add(new BarEntry(3f, 10.0f));
        barEntries.add(new BarEntry(4f, 8.0f));
        barEntries.add(new BarEntry(5f, 12.0f));

        // The dataset gets an empty label, and the legend is turned off below, so no dataset name
        // appears.
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(Color.parseColor("#F6994D"));

        BarData data = new BarData(barDataSet);

        //Description
        Description description = new Description();
        // Empty text replaces the chart's default description label.
        description.setText("");
        chart.setDescription(description);

        //Axis
        chart.getXAxis().setEnabled(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.setDrawGridBackground(false);

        //Legend
        chart.getLegend().setEnabled(false);

        //Touch
        chart.setTouchEnabled(false);

        // Data is set last, after all the styling calls.
        chart.setData(data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupChart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_perfomance, container, false);
        // The layout binds to the fragment itself as its viewModel.
        binding.setViewModel(this);

        return binding.getRoot();
    }

}
