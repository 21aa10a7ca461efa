/*
 * Declares the operations on BudgetDetail rows that BudgetDaoImpl carries out through Room. These
 * are inserting a TransactionRecord, adding amounts onto matching rows, existence checks,
 * single-value sums and lookups, listings mapped into result objects, and deletes. Most reads and
 * all deletes are scoped by month and year strings. The update methods only change rows that
 * already match, so a new entry needs insert.
 */
package app.budget;

import java.util.ArrayList;

import app.entity.TransactionRecord;

public interface BudgetDao {
	public void insert(TransactionRecord budgetDetail) ;
	public void updateExpense(double amount, String fullDate, String time, String note, String category) ;
	public void updateIncome(double income, String fullDate, String time, String note, String category) ;
	public void updateSpecificExpense(double amount, String fullDate, String time, String note, String specificCategory) ;
	/**
	 * hasEntry and hasSpecificEntry match on fullDate rather than on month and year, which is the
	 * same key the update methods match on.
	 */
	public boolean hasEntry(String type, String date, String category) ;
	public boolean hasSpecificEntry(String fullDate, String specificCategory) ;
	public double getTotalPlanned(String month, String year) ;
	public double getPlannedByCategory(String category, String month, String year);
	public double getSpentByCategory(String category, String month, String year) ;
	public double getTotalSpent(String month, String year) ;

	public double getSpentOnDate(String date, String month, String year) ;
	public double getTotalIncome(String month, String year) ;
	public double getIncomeByCategoryOnDate(String date, String month, String year) ;
	public double getIncomeOnDate(String date, String month, String year) ;
	public double getIncomeForMonth(String month, String year);
	public double getSpentOnDateBySpecific(String date, String month, String year) ;
	public double getTotalExpense(String month, String year) ;
	public ArrayList<CategoryExpense> getCategorySummaries(String month, String year);
	public ArrayList<SingleExpense> getSpecificExpenses(String category, String month, String year);
	public ArrayList<TransactionEntry> getSpecificEntries(String fullDate, String month, String year) ;
	public ArrayList<IncomeEntry> getIncomeEntries(String month, String year) ;
	
	
	/**
	 * Pairs come from the stored rows themselves, so a month and year drop out once deleteByMonth
	 * has removed their rows.
	 */
	public ArrayList<MonthYearKey> getMonthYearPairs() ;
	public void deleteByMonth(String month, String year) ;
	public void deleteByCategory(String category, String month, String year) ;
	public void deleteBySpecificCategory(String specificCategory, String month, String year) ;
	public void deleteCategoryForMonth(String category, String month, String year);
	

	


}
