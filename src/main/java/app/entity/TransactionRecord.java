/*
 * A plain data holder with public fields and no methods; any field left unset stays null or 0.0.
 */
package app.entity;

/**
 * One row of BudgetDetail. Expense category rows carry budgetPlanned, their item rows (with a
 * specificCategory) carry budgetSpent, income rows carry amount. budgetId is assigned by the
 * database on insert.
 */
public class TransactionRecord {
    public String fullDate;
    public String month;
    public String year;
    public String category;
    public String specificCategory;
    public String date;
    public String time;
    public double amount;
    public String note;
    /**
     * The income save path's duplicate check queries with the type "income".
     */
    public String type;
    public double budgetSpent;
    public double budgetPlanned;
}
