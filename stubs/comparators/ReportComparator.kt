// Stand-in for the R8-merged comparator lambda the repo's copy DispatchingCallback sorts error
// reports with (kind 3: the reports' own order).
package comparators

import errordata.ErrorReport

class ReportComparator(kind: Int) : Comparator<ErrorReport> {
    override fun compare(first: ErrorReport, second: ErrorReport): Int = first.compareTo(second)
}
