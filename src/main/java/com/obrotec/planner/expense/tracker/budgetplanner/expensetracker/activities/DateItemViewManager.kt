/*
 * Renders each cell of the single-row calendar. setCalendarViewResourceId picks the selected or
 * unselected item layout for a date, and bindDataToCalendarView fills that layout's dateDisplay
 * and dayDisplay text views. Both layouts must contain those two views, or the !! throws.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities

import android.widget.TextView
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R
import com.michalsvec.singlerowcalendar.calendar.CalendarViewManager
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendarAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateItemViewManager : CalendarViewManager {
    override fun bindDataToCalendarView(holder: SingleRowCalendarAdapter.CalendarViewHolder, date: Date) {
        val itemView = holder.itemView
        val dateDisplayTextView: TextView = itemView.findViewById(R.id.dateDisplay)!!
        val dayDisplayTextView: TextView = itemView.findViewById(R.id.dayDisplay)!!
        // With "dd" the 5th shows as "05"; "EE" gives the device locale's short weekday name.
        dateDisplayTextView.text = SimpleDateFormat("dd", Locale.getDefault()).format(date)
        dayDisplayTextView.text = SimpleDateFormat("EE", Locale.getDefault()).format(date)
    }
    override fun setCalendarViewResourceId(date: Date, isSelected: Boolean): Int {
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        return if (isSelected) R.layout.selected_date_item else R.layout.unselected_date_item
    }
}
