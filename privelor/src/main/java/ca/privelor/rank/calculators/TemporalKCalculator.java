package ca.privelor.rank.calculators;

import ca.privelor.resources.RankResource;
import ca.privelor.whiteboard.History;
import ca.privelor.whiteboard.HistoryReport;

/*
  k is estimated as the number of accesses expected within the configured
  interval of days: the interval times the average number of daily accesses
  in the history.
*/
public class TemporalKCalculator implements KCalculator
{
    History history_;
    
    public TemporalKCalculator(History history)
    {
        init(history);
    }

    private void init(History history)
    {
        history_ = history;
    }
    
    /**
     * k is recomputed from the current access record on every call, so it follows changes to the
     * history.
     */
    public int getK()
    {
        int daysToConsider = RankResource.getDefault().getLRD_K_Interval();
        HistoryReport report = new HistoryReport(history_.getAccessRecord());
        double averageDailyAccesses = report.averageDailyAccesses();
        // The cast truncates. For example, 7 days at 2.6 daily accesses gives 18.2, so k is 18.
        return (int)(daysToConsider * averageDailyAccesses);
    }
}
