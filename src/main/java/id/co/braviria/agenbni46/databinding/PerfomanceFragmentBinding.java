/*
 * Binds the performance screen by mapping the root, a title, a control text and a BarChart so
 * callers can fill them directly. It attaches no listeners and sets no values. executeBindings
 * only clears the dirty flags, so the chart and texts keep whatever callers put in them.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.performance.chart.view.PerformanceFragment;

public class PerfomanceFragmentBinding extends android.databinding.ViewDataBinding
{
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final RelativeLayout mRoot;
  private PerformanceFragment mViewModel;
  private long mDirtyFlags = -1L;

  public final BarChart chart;

  public final TextView controlView;

  public final TextView titleView;

  static
  {
    // All three child views are found by id at slots 1 to 3; only the root at slot 0 comes from a
    // binding tag.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.control, 2);
    sViewsWithIds.put(R.id.chart, 3);
  }

  public PerfomanceFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root)
  {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // The cast requires the chart view in the layout to be a BarChart; any other view type fails
    // here with ClassCastException.
    chart = (BarChart)bindings[3];
    controlView = (TextView)bindings[2];
    mRoot = (RelativeLayout)bindings[0];
    mRoot.setTag(null);
    titleView = (TextView)bindings[1];
    setRootTag(root);
    invalidateAll();
  }

    public void invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only stores the reference; unlike the other bindings' setters, it sets no dirty bit, sends
     * no property change and requests no rebind.
     */
    public void setViewModel(PerformanceFragment ViewModel)
    {
        this.mViewModel = ViewModel;
    }

  @Override
  protected void executeBindings()
  {
    // The copy and reset keep hasPendingBindings accurate; no bit leads to any view update.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }

  public static PerfomanceFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)
  {
    if (!"layout/fragment_perfomance_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PerfomanceFragmentBinding(bindingComponent, view);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
