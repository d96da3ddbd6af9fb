/*
 * Turns dash-separated year-month-day text into compact yyyyMMdd text or a Date. Both methods
 * parse with isoDateFormat and keep the result in the shared dateObj field.
 */
package com.telmeren.selfservice.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateDetail {
	 SimpleDateFormat dateFormat= new SimpleDateFormat("yyyyMMdd");
	 SimpleDateFormat isoDateFormat= new SimpleDateFormat("yyyy-MM-dd");
	 Date dateObj=null;
	 public String formatDateInyyyyMMdd(String date){
		 if(date!=null){
			 try {
				 dateObj=isoDateFormat.parse(date);
				 // On null or unparseable input, the original string is returned unchanged.
				 date=dateFormat.format(dateObj);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		 }
		 return date;
	 }
	 public Date parseDate(String date){
		 if(date!=null){
			 try {
				 dateObj=isoDateFormat.parse(date);
				
			} catch (ParseException e) {
				e.printStackTrace();
			}
		 }
		 return dateObj;
	 }
}
