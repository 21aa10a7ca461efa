/*
 * Shows the transactions recorded for one day of a chosen month and year, with a horizontal
 * single-row calendar of that month's days above the list. onCreate builds the view binding by
 * hand and reads the month and year from the "SavedData" preferences. It then fills the calendar
 * with every day of that month and wires its selection tracking. A selection change turns the
 * chosen day into selectedDateKey and calls updateContent, which queries BudgetDatabase with that
 * key plus the month and year text and toggles the header, the empty-state text and the
 * transaction list. formatDayOfWeek supplies the weekday name shown in the header.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities

import app.adapter.TransactionAdapter
import app.click.ActivityClickListener
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.selection.BandSelectionHelper
import androidx.recyclerview.selection.DefaultBandHost
import androidx.recyclerview.selection.DefaultSelectionTracker
import androidx.recyclerview.selection.EventBridge
import androidx.recyclerview.selection.EventRouter
import androidx.recyclerview.selection.GestureRouter
import androidx.recyclerview.selection.GestureSelectionHelper
import androidx.recyclerview.selection.GestureStarter
import androidx.recyclerview.selection.HapticPerformer
import androidx.recyclerview.selection.MouseInputHandler
import androidx.recyclerview.selection.OnContextClickListener
import androidx.recyclerview.selection.OnDragInitiatedListener
import androidx.recyclerview.selection.OnItemActivatedListener
import androidx.recyclerview.selection.PointerDragEventInterceptor
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.selection.TouchInputHandler
import androidx.recyclerview.selection.ViewAutoScroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase
import com.michalsvec.singlerowcalendar.calendar.CalendarChangesObserver
import com.michalsvec.singlerowcalendar.calendar.CalendarScrollListener
import com.michalsvec.singlerowcalendar.calendar.CalendarSelectionObserver
import com.michalsvec.singlerowcalendar.calendar.CalendarSelectionPredicate
import com.michalsvec.singlerowcalendar.calendar.CalendarViewManager
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendarAdapter
import com.michalsvec.singlerowcalendar.selection.CalendarDetailsLookup
import com.michalsvec.singlerowcalendar.selection.CalendarKeyProvider
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import androidx.appcompat.app.AppCompatActivity
import databinding.AllTransactionsBinding
import app.dates.DateHelper
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AllTransactionsActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned once in onCreate from views found in the inflated layout; binding below is a short
     * alias for it.
     */
    lateinit var allTransactionsBinding: AllTransactionsBinding
    private val binding get() = allTransactionsBinding
    private lateinit var preferences: SharedPreferences
    private lateinit var database: BudgetDatabase

    @JvmField var bitmap: Bitmap? = null

    /**
     * English month name and year text read from preferences in onCreate; both go unchanged into
     * the header and the database query, and formatDayOfWeek parses them back into a date.
     */
    private var selectedMonth: String=""
    private var selectedYear:String=""

    /**
     * Shared across onCreate: after the month's days are listed it is left on the chosen month's
     * last day, which the final select call reads.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Fixed when the activity object is created; only its day of month is used, to pick the
     * initially selected cell.
     */
    private val today = Date()
    /**
     * Zero-based like Calendar.MONTH, so March is 2.
     */
    private var currentMonth = 0
    /**
     * Set only in whenSelectionChanged, but updateContent reads it, so a day has to be selected
     * before onResume runs or the lateinit access throws.
     */
    private lateinit var selectedDateKey: String


    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_all_transactions, null, false)

        // Every view the binding needs has to be present in the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val recyclerView = ViewBindings.findChildViewById(view, R.id.AllTransactionsRecyclerView) as RecyclerView?
            ?: throw missingView(R.id.AllTransactionsRecyclerView)
        if (ViewBindings.findChildViewById(view, R.id.allTransactionsTop_card) == null) {
            throw missingView(R.id.allTransactionsTop_card)
        }
        val backButton = ViewBindings.findChildViewById(view, R.id.backFromTransactions) as ImageView?
            ?: throw missingView(R.id.backFromTransactions)
        if (ViewBindings.findChildViewById(view, R.id.guideline1) == null) {
            throw missingView(R.id.guideline1)
        }
        if (ViewBindings.findChildViewById(view, R.id.guideline2) == null) {
            throw missingView(R.id.guideline2)
        }
        if (ViewBindings.findChildViewById(view, R.id.guideline4) == null) {
            throw missingView(R.id.guideline4)
        }
        if (ViewBindings.findChildViewById(view, R.id.guideline5) == null) {
            throw missingView(R.id.guideline5)
        }
        if (ViewBindings.findChildViewById(view, R.id.guideline6) == null) {
            throw missingView(R.id.guideline6)
        }
        if (ViewBindings.findChildViewById(view, R.id.guideline7) == null) {
            throw missingView(R.id.guideline7)
        }
        if (ViewBindings.findChildViewById(view, R.id.noExpense) == null) {
            throw missingView(R.id.noExpense)
        }
        val noRecordLayout = ViewBindings.findChildViewById(view, R.id.noRecordText) as LinearLayout?
            ?: throw missingView(R.id.noRecordText)
        val shareButton = ViewBindings.findChildViewById(view, R.id.shareTransactions) as ImageView?
            ?: throw missingView(R.id.shareTransactions)
        val singleRowCalendar = ViewBindings.findChildViewById(view, R.id.singleRowCalendar) as SingleRowCalendar?
            ?: throw missingView(R.id.singleRowCalendar)
        // The root has to be a ConstraintLayout or this cast throws ClassCastException; it is
        // passed for two of the binding's arguments.
        val rootLayout = view as ConstraintLayout
        val dateText = ViewBindings.findChildViewById(view, R.id.tvDate) as TextView?
            ?: throw missingView(R.id.tvDate)

        // Argument order must match the AllTransactionsBinding constructor; swapping backButton
        // and shareButton, both ImageViews, would still compile.
        allTransactionsBinding = AllTransactionsBinding(
            rootLayout,
            recyclerView,
            backButton,
            noRecordLayout,
            shareButton,
            singleRowCalendar,
            rootLayout,
            dateText
        )
        setContentView(rootLayout)

        database = BudgetDatabase.Provider.getInstance(this)

        preferences = getSharedPreferences("SavedData", MODE_PRIVATE)
        preferences.edit()

        // The stored month must be one of the English names in monthArray, matched without regard
        // to case. Any other value leaves monthNumber null, and the !! below throws. A missing or empty
        // value is replaced by the current month's English name, whatever the device language.
        selectedMonth = preferences.getString("month", "")!!.ifEmpty { SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.time) }
        // A missing or empty year becomes the current year as four digits; a non-numeric stored
        // value makes the toInt call in whenSelectionChanged throw.
        selectedYear = preferences.getString("year", "")!!.ifEmpty { SimpleDateFormat("yyyy").format(calendar.time) }

        
        binding.backFromTransactions.setOnClickListener {
            finish()
        }


        // Share handling lives in ActivityClickListener, which receives this activity.
        binding.shareTransactions.setOnClickListener(ActivityClickListener(2, this))

        // Decides which item layout each date cell uses and fills its text; see
        // DateItemViewManager.
        val dateItemViewManager: CalendarViewManager = DateItemViewManager()

        calendar.time = Date()
        currentMonth = calendar[Calendar.MONTH]

        val customSelectionManager: CalendarSelectionManager = DateSelectionManager()

        // Only whenSelectionChanged acts; the other calendar events leave the screen unchanged.
        val calendarChangesObserver: CalendarChangesObserver = object : CalendarChangesObserver {

            @SuppressLint("SetTextI18n")
            override fun whenSelectionChanged(date: Date) {
                // The row's dates carry the device's current year, because only month and day are
                // set when the list is built, so the year is replaced with selectedYear before the
                // key is made.
                val cal = Calendar.getInstance()
                cal.time = date
                cal[Calendar.YEAR] = selectedYear.toInt()
                val dateAfterYearChange = cal.time
                // The day of month is parsed from "dd" to drop the leading zero, so "05" shows as
                // 5; formatDayOfWeek needs month name, day and year to form a real date.
                binding.tvDate.text ="${formatDayOfWeek(selectedMonth,SimpleDateFormat("dd", Locale.getDefault()).format(date).toInt())}, ${selectedMonth} ${SimpleDateFormat("dd", Locale.getDefault()).format(date).toInt()}, ${selectedYear}"
                // For the 5th of March this yields "05-Mar-" plus the last two year digits;
                // updateContent reads the day back from its first two characters.
                selectedDateKey = SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(dateAfterYearChange)
                updateContent()
            }

            override fun whenWeekMonthYearChanged(
                weekNumber: String,
                dayNumber: String?,
                month: String?,
                year: String?,
                date: Date
            ) {
            }

            override fun whenCalendarScrolled() {

            }

            override fun whenDateDeselected() {
            }
        }

        with(binding.singleRowCalendar) {


            setCalendarViewManager(dateItemViewManager)
            setCalendarChangesObserver(calendarChangesObserver)
            setCalendarSelectionManager(customSelectionManager)
            val monthName = selectedMonth


            val monthArray = arrayOf(
                "January",
                "February",
                "March",
                "April",
                "May",
                "June",
                "July",
                "August",
                "September",
                "October",
                "November",
                "December"
            )

            val monthNumber = run {
                // Matching ignores case, so "march" and "MARCH" both give index 2 and monthNumber
                // 3.
                val index = monthArray.indexOfFirst { it.equals(monthName, ignoreCase = true) }
                if (index != -1) index + 1 else null
            }


            // Converts back to zero-based for Calendar.MONTH; monthNumber 3 becomes 2.
            currentMonth = monthNumber!! - 1
            val datesList = mutableListOf<Date>()
            // Only month and day change here, so the year stays the device's current year and
            // February's length follows it.
            calendar[Calendar.MONTH] = currentMonth
            calendar[Calendar.DATE] = 1
            datesList.add(calendar.time)
            // Steps one day at a time and keeps only days still in the month, so the loop ends
            // once it rolls into the next month; a 30-day month yields 30 dates.
            while (currentMonth == calendar[Calendar.MONTH]) {
                calendar.add(Calendar.DATE, 1)
                if (calendar[Calendar.MONTH] == currentMonth) {
                    datesList.add(calendar.time)
                }
            }
            // Steps back from the first day of the next month, leaving the calendar on this
            // month's last day, which the select call after this block uses as its upper bound.
            calendar.add(Calendar.DATE, -1)
            setDates(datesList)
            // The initial index is today's day of the month, counted from zero, so the 15th maps
            // to index 14; past the end of a shorter month it is the month's last day.
            setInitialPositionIndex(minOf(SimpleDateFormat("dd", Locale.getDefault()).format(today).toInt(), datesList.size) - 1)

            // Without explicit dates the list is built from the past and future day counts
            if (dateList.isNullOrEmpty()) {
                dateList.clear()
                val futureDates = ArrayList<Date>()
                val futureCal = Calendar.getInstance(Locale.getDefault())
                for (index in 0 until futureDaysCount) {
                    futureCal.add(Calendar.DATE, 1)
                    futureDates.add(futureCal.time)
                }
                val currentCal = Calendar.getInstance(Locale.getDefault())
                val pastDates = ArrayList<Date>()
                val pastCal = Calendar.getInstance(Locale.getDefault())
                for (index in 0 until pastDaysCount) {
                    pastCal.add(Calendar.DATE, -1)
                    pastDates.add(pastCal.time)
                }
                // Past days were collected walking backwards from today, so reversing puts the
                // oldest first.
                val orderedPastDates = pastDates.reversed()
                // includeCurrentDate decides whether today's date is appended after the past days.
                val allDates = if (includeCurrentDate) {
                    futureDates + (orderedPastDates + currentCal.time)
                } else {
                    futureDates + orderedPastDates
                }
                dateList.addAll(allDates)
            }

            // A horizontal list; scrollToPositionWithOffset with offset 0 puts the initial cell at
            // the start edge.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(initialPositionIndex, 0)
            setHasFixedSize(true)
            // The adapter shows dateList and renders each cell with the view manager set above.
            adapter = SingleRowCalendarAdapter(dateList, calendarViewManager)

            // Selection tracking for the row of dates
            val selectionPredicate = CalendarSelectionPredicate(this)
            val selectionObserver = CalendarSelectionObserver(this)
            val itemKeyProvider = CalendarKeyProvider(this)
            val itemDetailsLookup = CalendarDetailsLookup(this)
            // Keys are Long item positions, which is why the final select passes a day index as a
            // Long.
            val builder = SelectionTracker.Builder(this, itemKeyProvider, itemDetailsLookup, StorageStrategy.LongStorageStrategy())
            builder.selectionPredicate = selectionPredicate
            // Every handler assembled below must share this selectionTracker and the same
            // keyProvider and detailsLookup, or selections made by touch, mouse and band would not
            // agree.
            val selectionTracker = DefaultSelectionTracker(builder.selectionId, builder.keyProvider, selectionPredicate, builder.storage)
            EventBridge(builder.keyProvider, selectionTracker, builder.adapter)
            // Registering the tracker's adapter observer lets it respond to changes in the
            // adapter's items.
            builder.adapter.observable.registerObserver(selectionTracker.adapterDataObserver)
            val scroller = ViewAutoScroller(ViewAutoScroller.RuntimeHost(builder.recyclerView))
            val gestureListener = GestureRouter<Long>()
            val gestureDetector = GestureDetector(builder.context, gestureListener)
            val touchListener = EventRouter(gestureDetector)
            val touchHandler = GestureSelectionHelper(
                selectionTracker,
                builder.selectionPredicate,
                GestureSelectionHelper.RecyclerViewDelegate(builder.recyclerView),
                scroller,
                builder.monitor
            )
            // The router goes straight into the RecyclerView's item touch listeners; without it no
            // touch or mouse event reaches the handlers below.
            builder.recyclerView.mOnItemTouchListeners.add(touchListener)
            // Default listeners fill any unset slot, so the handlers built below never receive
            // null for them.
            builder.onDragInitiatedListener = builder.onDragInitiatedListener ?: OnDragInitiatedListener()
            builder.onItemActivatedListener = builder.onItemActivatedListener ?: OnItemActivatedListener()
            builder.onContextClickListener = builder.onContextClickListener ?: OnContextClickListener()
            val touchInputHandler = TouchInputHandler(
                selectionTracker,
                builder.keyProvider,
                builder.detailsLookup,
                builder.selectionPredicate,
                GestureStarter(builder, touchHandler),
                builder.onDragInitiatedListener,
                builder.onItemActivatedListener,
                builder.focusDelegate,
                HapticPerformer(builder)
            )
            // Tool types in gestureToolTypes get gesture and touch handling; those in
            // pointerToolTypes get mouse handling and the drag interceptor below.
            for (toolType in builder.gestureToolTypes) {
                gestureListener.delegates.set(toolType, touchInputHandler)
                touchListener.delegates.set(toolType, touchHandler)
            }
            val mouseInputHandler = MouseInputHandler(
                selectionTracker,
                builder.keyProvider,
                builder.detailsLookup,
                builder.onContextClickListener,
                builder.onItemActivatedListener,
                builder.focusDelegate
            )
            for (toolType in builder.pointerToolTypes) {
                gestureListener.delegates.set(toolType, mouseInputHandler)
            }
            // Band selection is built only when the key provider's scope is 0 and the predicate
            // allows selecting several items; otherwise the drag interceptor gets null.
            val bandHelper = if (builder.keyProvider.scope == 0 && builder.selectionPredicate.canSelectMultiple()) {
                val bandHost = DefaultBandHost(builder.recyclerView, builder.bandOverlayId, builder.keyProvider, builder.selectionPredicate)
                BandSelectionHelper(bandHost, scroller, builder.keyProvider, selectionTracker, builder.bandPredicate, builder.focusDelegate, builder.monitor)
            } else {
                null
            }
            val pointerDragHandler = PointerDragEventInterceptor(builder.detailsLookup, builder.onDragInitiatedListener, bandHelper)
            for (toolType in builder.pointerToolTypes) {
                touchListener.delegates.set(toolType, pointerDragHandler)
            }
            this.selectionTracker = selectionTracker
            // Unless the calendar allows deselection, tapping the selected day cannot clear it.
            if (!deselection) {
                disableDeselection()
            }
            // The observer is added before the select call below, so that first selection already
            // notifies it.
            selectionTracker.observers.add(selectionObserver)
            // The tracker is stored in a slot on SingleRowCalendarAdapter's companion, shared by
            // every adapter of that class.
            SingleRowCalendarAdapter.selectionTracker = selectionTracker
            addOnScrollListener(CalendarScrollListener(this))

        }
        // This uses the same zero-based day-of-month index as the initial position set above; the
        // calendar stands on the chosen month's last day.
        binding.singleRowCalendar.selectionTracker.select((minOf(SimpleDateFormat("dd", Locale.getDefault()).format(today).toInt(), calendar[Calendar.DAY_OF_MONTH]) - 1).toLong())

    }

    @SuppressLint("SetTextI18n")
    fun updateContent() {

        // With no month-year pairs stored, the date header, calendar row and share button are
        // hidden; the list query below still runs.
        if (database.budgetDetailDao().getMonthYearPairs().isEmpty()){
            binding.tvDate.visibility = View.GONE
            binding.singleRowCalendar.visibility = View.GONE
            binding.shareTransactions.visibility = View.GONE
        }else{
            binding.tvDate.visibility = View.VISIBLE
            binding.singleRowCalendar.visibility = View.VISIBLE
            binding.shareTransactions.visibility = View.VISIBLE

            // The day comes from the selected date, so a tapped day stays in the header.
            binding.tvDate.text ="${formatDayOfWeek(selectedMonth,selectedDateKey.substring(0, 2).toInt())}, ${selectedMonth} ${selectedDateKey.substring(0, 2).toInt()}, ${selectedYear}"

        }

        // INVISIBLE keeps the hidden view's space in the layout, unlike the GONE used above.
        if (database.budgetDetailDao().getSpecificEntries(selectedDateKey,selectedMonth, selectedYear).isEmpty()){
            binding.noRecordText.visibility = View.VISIBLE
            binding.allTransactionsRecyclerView.visibility = View.INVISIBLE
        }else{
            binding.noRecordText.visibility = View.INVISIBLE
            binding.allTransactionsRecyclerView.visibility = View.VISIBLE
            // A new layout manager and adapter are made on each call, so the list always shows the
            // latest query result.
            val verticalLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.allTransactionsRecyclerView.layoutManager = verticalLayoutManager
            // The same query runs a second time to fill the list.
            val transactionList = database.budgetDetailDao().getSpecificEntries(selectedDateKey,selectedMonth, selectedYear)
            val transactionAdapter = TransactionAdapter(transactionList)
            binding.allTransactionsRecyclerView.adapter = transactionAdapter
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        // Refreshes on every return to the screen, so entries changed elsewhere show up for the
        // same selected day.
        updateContent()
        super.onResume()
    }

    fun formatDayOfWeek(monthName: String, day: Int): String {
        val inputFormatter = DateHelper.dateFormatter()
        // The text has the shape "March 5, " plus the year, so DateHelper.dateFormatter must parse
        // that shape; the year is always selectedYear, not a parameter.
        val date = LocalDate.parse("$monthName $day, $selectedYear", inputFormatter)
        // DayOfWeek names are upper case, such as MONDAY, and become "Monday" through these two
        // lines.
        val dayOfWeek = date.dayOfWeek.toString().lowercase(Locale.ROOT)
        return dayOfWeek.replaceFirstChar { it.uppercase() }
    }
}
