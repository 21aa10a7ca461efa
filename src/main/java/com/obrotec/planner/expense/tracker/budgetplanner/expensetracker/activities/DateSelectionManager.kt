/*
 * Supplies the calendar row's per-date selection hook; for each date it only places that date into
 * a fresh local Calendar.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities

import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import java.util.Calendar
import java.util.Date

class DateSelectionManager : CalendarSelectionManager {
    override fun canBeItemSelected(date: Date) {
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
    }
}
