/*
 * Declares a c23 subtype fixed to a nullable list of HandleReport.
 */
package unnamed

import com.zallalio.fire.dept.handle_report.HandleReport

class HandleReportListType : c23<List<HandleReport>?>()
