package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities

import java.util.Calendar
import java.util.Date
import n3.c

/**
 * Builds a Calendar from the date but never reads it and returns nothing.
 */
class DateSelectionManager : c {
    override fun a(date: Date) {
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
    }
}
