/*
 * Builds a monthly report that plots daily income against daily spending as two line series, with
 * a tappable chart and a header of month totals. onCreate does all the work in a fixed order. It
 * first resolves the month and year, falling back to the current ones. From these it derives the
 * per-day key suffix and the month length. It then queries the database once per day for each
 * series and styles the chart. Last, it fills the header from DateUtils. The tap listener and
 * formatWeekday read the resolved month, year and suffix fields, so these must be set before the
 * chart can fire any selection.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase
import androidx.appcompat.app.AppCompatActivity
import app.dates.DateHelper
import app.click.ActivityClickListener
import app.click.DialogClickListener
import databinding.BudgetReportBinding
import app.budget.DateUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every lateinit field here is assigned inside onCreate, so no other member may read one before
 * onCreate has run past its assignment.
 */
class BudgetReportActivity : AppCompatActivity() {
    lateinit var budgetReportBinding: BudgetReportBinding
    private val binding get() = budgetReportBinding

    lateinit var budgetDatabase: BudgetDatabase

    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Captured once when the activity is constructed; the default month and year, and the
     * DateUtils totals, all use this same moment.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Length of the selected month, for example 29 for February 2024; it bounds the per-day loop
     * and clamps today's day in the header.
     */
    private var daysInMonth: Int = 0

    private val initialDayLabels = arrayOf<String>()

    private val currentDate = Date()

    /**
     * Holds the labels "0" up to daysInMonth, so the label at index i reads as day i and each
     * entry's x value maps straight to its own day.
     */
    private lateinit var dayLabels: ArrayList<String>

    private lateinit var selectedMonth: String
    private lateinit var selectedYear: String
    /**
     * Shared with the chart listener so that a tapped point rebuilds the same date key the loop
     * used to load it.
     */
    private lateinit var monthYearLabel: String

    /**
     * One entry per day, with x set to the day number (1 to daysInMonth) and y set to that day's
     * amount.
     */
    private lateinit var netIncomeEntries: ArrayList<Entry>
    private lateinit var totalExpenditureEntries: ArrayList<Entry>

    @JvmField var shareBitmap: Bitmap? = null

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        budgetReportBinding = BudgetReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        budgetDatabase = BudgetDatabase.Provider.getInstance(this)!!

        sharedPreferences = getSharedPreferences("SavedData", MODE_PRIVATE)
        sharedPreferences.edit()
        // An empty stored value falls back to the current month name in English, which
        // parseMonthNumber can match; the year falls back to the current four-digit year.
        selectedMonth = sharedPreferences.getString(
            "month",
            ""
        )!!.ifEmpty { SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.time) }

        selectedYear = sharedPreferences.getString(
            "year",
            ""
        )!!.ifEmpty { SimpleDateFormat("yyyy").format(calendar.time) }

        // Suffix of the per-day date keys, e.g. "Jan-24"
        monthYearLabel =
            "${selectedMonth.substring(0, 3)}-${
                selectedYear.toInt().toString()
                    .substring(selectedYear.toInt().toString().length - 2).toInt()
            }"

        val selectedYearInt = selectedYear.toInt()
        // Returns null for anything other than a full English month name, and the !! on the next
        // line then throws, so the stored "month" value must be in that form.
        val selectedMonthInt = parseMonthNumber(selectedMonth)

        val yearMonth = YearMonth.of(selectedYearInt, selectedMonthInt!!)
        daysInMonth = yearMonth.lengthOfMonth()

        // The loop runs from 0, so day 0 acts as a placeholder and the list ends up with
        // daysInMonth + 1 labels.
        dayLabels = arrayListOf(*initialDayLabels).apply {
            for (i in 0..daysInMonth) add(i.toString())
        }

        netIncomeEntries = ArrayList()
        totalExpenditureEntries = ArrayList()

        for (i in 1..daysInMonth) {
            // Day numbers are zero-padded to two digits, so day 5 of January 2024 gives the key
            // "05-Jan-24" and day 12 gives "12-Jan-24".
            val dateKey=(if (i in 1..9) "0" else "") + "$i-$monthYearLabel"


            // Two database queries run per day on the calling thread, so a 31-day month makes 62
            // lookups before the chart is shown.
            netIncomeEntries.add(
                Entry(
                    i.toFloat(),
                    budgetDatabase.budgetDetailDao()
                        .getIncomeOnDate(dateKey, selectedMonth, selectedYear).toFloat()
                )
            )
            totalExpenditureEntries.add(
                Entry(
                    i.toFloat(),
                    budgetDatabase.budgetDetailDao()
                        .getSpentOnDate(dateKey, selectedMonth, selectedYear).toFloat()
                )
            )
        }

        val incomeSet = LineDataSet("Net Income", netIncomeEntries)
        val expenditureSet = LineDataSet("Total Expenditure", totalExpenditureEntries)

        val lineData = LineData(incomeSet, expenditureSet)
        binding.lineChart.apply {
            data = lineData
            legend.apply {
                isEnabled = true
                typeface = Typeface.createFromAsset(assets, "fonts/inter_medium.ttf")
                textColor = Color.parseColor("#0B3A83")
            }

            setExtraLeftOffset(1F)
            setExtraTopOffset(1F)
            setExtraRightOffset(1F)
            setExtraBottomOffset(15F)
            animateY(2000, Easing.EaseInOutQuad)
            isDoubleTapToZoomEnabled = false
            description.isEnabled = false
            setDrawGridBackground(false)
            xAxis.valueFormatter = IndexAxisValueFormatter(dayLabels)
        }

        incomeSet.apply {
            color = Color.parseColor("#12CA19")
            // A transparent value colour hides the number that would otherwise be drawn above each
            // point.
            setValueTextColor(Color.TRANSPARENT)
            circleHoleRadius = 2f
            setCircleColor(Color.parseColor("#0B3A83"))
        }

        expenditureSet.apply {
            color = Color.parseColor("#EF2628")
            setValueTextColor(Color.TRANSPARENT)
            circleHoleRadius = 2f
            setCircleColor(Color.parseColor("#0B3A83"))
        }

        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onValueSelected(e: Entry?) {
                // Assumes the chart always passes a non-null entry; a null one makes the !! throw.
                e!!.let {

                    // Rebuilds the key from the tapped x value using the same padding as the
                    // loading loop, so tapping x = 7 queries "07-…".
                    val dateKey = "${
                        if (it.x.toInt() in 1..9) "0" else ""
                    }${it.x.toInt()}-$monthYearLabel"

                    val day = it.x.toInt()
                    val income = budgetDatabase.budgetDetailDao().getIncomeByCategoryOnDate(
                        dateKey,
                        selectedMonth,
                        selectedYear
                    )
                    val expenditure = budgetDatabase.budgetDetailDao().getSpentOnDateBySpecific(
                        dateKey,
                        selectedMonth,
                        selectedYear
                    )

                    val dateSuffix= ", " + selectedMonth + " " + day + ", " + selectedYear

                    // Gives a header such as "Tuesday, March 5, 2024", using the weekday from
                    // formatWeekday followed by the month, day and year.
                    binding.tvDate.text = formatWeekday(selectedMonth, day) + dateSuffix
                    binding.netIncomeText.text = "$$income"
                    binding.totalExpenditureText.text = "$$expenditure"
                    // The balance is computed from the two per-day figures just queried, not read
                    // from the database.
                    binding.balanceText.text = "$${income - expenditure}"

                }
            }

            override fun onNothingSelected() {}
        })

        binding.lineChart.invalidate()

        binding.lineChart.axisRight.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawGridLinesBehindData(true)
        }

        binding.lineChart.axisLeft.apply {
            axisLineWidth = 2F
            axisLineColor = Color.parseColor("#0B3A83")
            typeface = Typeface.createFromAsset(assets, "fonts/inter_medium.ttf")
            textSize = 10F
            axisMinimum = 0F

            val totalIncome = budgetDatabase.budgetDetailDao().getTotalIncome(selectedMonth,selectedYear)
            val totalExpense = budgetDatabase.budgetDetailDao().getTotalExpense(selectedMonth,selectedYear)

            // Sets the top of the axis to the larger of the two month totals, so income of 500 and
            // spending of 800 gives a maximum of 800.
            val axisMax = if (totalIncome > totalExpense) totalIncome.toFloat() else totalExpense.toFloat()

            axisMaximum = axisMax
            textColor = Color.parseColor("#0B3A83")
            labelCount = 6
            isGranularityEnabled = true
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            setDrawGridLinesBehindData(true)
            gridColor = Color.parseColor("#0B3A83")
            gridLineWidth = 2F
        }

        binding.lineChart.xAxis.apply {
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(false)
            typeface = Typeface.createFromAsset(assets, "fonts/inter_medium.ttf")
            granularity = 2f
            textSize = 10F
            textColor = Color.parseColor("#0B3A83")
        }

        // With no stored month-year pairs, the date header and share button are hidden, and only
        // the totals below are filled in.
        if (budgetDatabase.budgetDetailDao().getMonthYearPairs().isEmpty()) {
            binding.tvDate.visibility = View.GONE
            binding.shareReport.visibility = View.GONE
        } else {
            binding.tvDate.visibility = View.VISIBLE
            binding.shareReport.visibility = View.VISIBLE
            // Combines today's day of the month, kept inside the selected month, with the selected
            // month and year, the day whose figures DateUtils shows below.
            binding.tvDate.text =
                formatWeekday(
                    selectedMonth,
                    minOf(SimpleDateFormat("dd", Locale.getDefault()).format(currentDate).toInt(), daysInMonth)
                ) +
                        ", " +
                        selectedMonth +
                        " " +
                        minOf(SimpleDateFormat("dd", Locale.getDefault()).format(currentDate).toInt(), daysInMonth) +
                        ", " +
                        selectedYear
        }

        // DateUtils receives a zero-based month index, so March (3 from parseMonthNumber) is
        // passed as 2.
        binding.netIncomeText.text = "$" + DateUtils.getTotalIncome(
            budgetDatabase,
            calendar,
            selectedMonth,
            selectedYear,
            parseMonthNumber(selectedMonth)!! - 1
        ).toString()

        binding.totalExpenditureText.text = "$" + DateUtils.getTotal(
            budgetDatabase,
            calendar,
            selectedMonth,
            selectedYear,
            parseMonthNumber(selectedMonth)!! - 1
        ).toString()

        // DateUtils is called again for the same totals so the balance can be computed from
        // numbers rather than from the header text.
        val netIncome = DateUtils.getTotalIncome(
            budgetDatabase,
            calendar,
            selectedMonth,
            selectedYear,
            parseMonthNumber(selectedMonth)!! - 1
        )

        val totalExpenditure = DateUtils.getTotal(
            budgetDatabase,
            calendar,
            selectedMonth,
            selectedYear,
            parseMonthNumber(selectedMonth)!! - 1
        )

        // Balance is month income minus month spending, for example 1200 - 800 giving "$400".
        binding.balanceText.text = "$" + (netIncome - totalExpenditure)

        binding.backFromReports.setOnClickListener(DialogClickListener(1, this))

        binding.shareReport.setOnClickListener(ActivityClickListener(3, this))
    }

    /**
     * Ends the activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Matches case-insensitively against full English names and returns 1 for January through 12
     * for December; abbreviations and other languages give null.
     */
    fun parseMonthNumber(monthName: String): Int? {
        val months = arrayOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        )

        for (i in months.indices) {
            if (months[i].equals(monthName, ignoreCase = true)) {
                return i + 1
            }
        }

        return null
    }

    /**
     * Reads the year from the selectedYear field, so it only works after onCreate has set it. The
     * enum name of the weekday is lowercased and then capitalised, turning "TUESDAY" into
     * "Tuesday".
     */
    fun formatWeekday(monthName: String, day: Int): String {
        return LocalDate.parse(
            "$monthName $day, $selectedYear",
            DateHelper.dateFormatter()
        )
            .dayOfWeek
            .toString()
            .lowercase(Locale.ROOT)
            .replaceFirstChar { it.uppercase(Locale.ROOT) }
    }

    companion object {
        const val START_INDEX = 0
    }
}
