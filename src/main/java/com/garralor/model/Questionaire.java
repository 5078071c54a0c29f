/*
 * Holds one set of survey answers keyed by question name, plus the owning user's number and a
 * database id. The QUESTIONS list fixes both the key set and its order. The constructors fill the
 * map in that order. The services use the map's keys as column names and its iteration order to
 * bind statement parameters.
 */
package com.garralor.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class Questionaire {

	/**
	 * Split on single spaces, so names must not contain spaces. Each name is also a column of the
	 * questionaire table. Position i must match position i of the values array in the full
	 * constructor.
	 */
	private static final String[] QUESTIONS = ("currdate qlocation q1 q3_a q3_b q4 q5 q6 q7 q8 q9 q10 q11_a q11_b q11_c q11_d "
			+ "q11_e q11_f q12 q13_a q13_a_text q13_b q13_b_text q13_c q13_c_text q13_d q13_d_text q13_e q14 q15_a q15_b q15_c "
			+ "q15_d q15_e q16 q17 q18 q19 q20 q21 q22 q23 q24 q25 q26 q27 q28 q29 "
			+ "q30 q31_a q31_b q32_a q32_b q32_c q32_d q32_e q32_f q33 q34 q35 q36 q37 q38 q39 "
			+ "q40_a q40_b q40_c q40_d q41 q42 q43_a q43_b q43_c q43_d q43_e q43_f q43_g q43_h q43_i q43_j "
			+ "q44 q45 q46 q47 q48 q49 q50 q51 q52 q53 q54 q55 q56 q57_a q57_b q57_c q57_d").split(" ");

	/**
	 * LinkedHashMap keeps insertion order, so keys and values iterate in QUESTIONS order.
	 * getAnswers hands out this live map, and FormEditService fills it in place.
	 */
	private Map<String, String> answers = new LinkedHashMap<String, String>();
	private int userid;
	/**
	 * Null until the row is saved and a generated key is set.
	 */
	private Integer id;

	public Questionaire() {
		// Every key is present with a null value, so a loader can walk the keys and a partly
		// filled form still has every column.
		for (String question : QUESTIONS) {
			answers.put(question, null);
		}
	}

	public Questionaire(String currdate, String qlocation, String q1, String q3_a, String q3_b, String q4, String q5, String q6,
			String q7, String q8, String q9, String q10, String q11_a, String q11_b, String q11_c, String q11_d,
			String q11_e, String q11_f, String q12, String q13_a, String q13_a_text, String q13_b, String q13_b_text, String q13_c,
			String q13_c_text, String q13_d, String q13_d_text, String q13_e, String q14, String q15_a, String q15_b, String q15_c,
			String q15_d, String q15_e, String q16, String q17, String q18, String q19, String q20, String q21,
			String q22, String q23, String q24, String q25, String q26, String q27, String q28, String q29,
			String q30, String q31_a, String q31_b, String q32_a, String q32_b, String q32_c, String q32_d, String q32_e,
			String q32_f, String q33, String q34, String q35, String q36, String q37, String q38, String q39,
			String q40_a, String q40_b, String q40_c, String q40_d, String q41, String q42, String q43_a, String q43_b,
			String q43_c, String q43_d, String q43_e, String q43_f, String q43_g, String q43_h, String q43_i, String q43_j,
			String q44, String q45, String q46, String q47, String q48, String q49, String q50, String q51,
			String q52, String q53, String q54, String q55, String q56, String q57_a, String q57_b, String q57_c,
			String q57_d, int userid, Integer id) {
		String[] values = { currdate, qlocation, q1, q3_a, q3_b, q4, q5, q6, q7, q8, q9, q10, q11_a, q11_b, q11_c, q11_d,
				q11_e, q11_f, q12, q13_a, q13_a_text, q13_b, q13_b_text, q13_c, q13_c_text, q13_d, q13_d_text, q13_e, q14, q15_a, q15_b, q15_c,
				q15_d, q15_e, q16, q17, q18, q19, q20, q21, q22, q23, q24, q25, q26, q27, q28, q29,
				q30, q31_a, q31_b, q32_a, q32_b, q32_c, q32_d, q32_e, q32_f, q33, q34, q35, q36, q37, q38, q39,
				q40_a, q40_b, q40_c, q40_d, q41, q42, q43_a, q43_b, q43_c, q43_d, q43_e, q43_f, q43_g, q43_h, q43_i, q43_j,
				q44, q45, q46, q47, q48, q49, q50, q51, q52, q53, q54, q55, q56, q57_a, q57_b, q57_c, q57_d };
		// values[i] is stored under QUESTIONS[i]. A values array shorter than QUESTIONS throws
		// ArrayIndexOutOfBoundsException, and extra values are ignored.
		for (int i = 0; i < QUESTIONS.length; i++) {
			answers.put(QUESTIONS[i], values[i]);
		}
		this.userid = userid;
		this.id = id;
	}

	public Map<String, String> getAnswers() {
		return answers;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public int getId() {
		// A questionaire not yet registered reports 0 instead of throwing on unboxing.
		return id == null ? 0 : id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
