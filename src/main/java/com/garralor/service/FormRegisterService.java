/*
 * Inserts a questionaire as a new row, one column per answer key plus userid, then writes the
 * generated key back into the object.
 */
package com.garralor.service;

import com.garralor.model.Questionaire;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.Map;

public class FormRegisterService {

	public boolean register(Questionaire questionaire) {
		Map<String, String> answers = questionaire.getAnswers();
		// For keys currdate, qlocation, … the statement reads "INSERT INTO questionaire (currdate,
		// qlocation, …, userid) VALUES (?, ?, …, ?)" with answers.size() + 1 placeholders.
		String sql = "INSERT INTO questionaire (" + String.join(", ", answers.keySet()) + ", userid) VALUES ("
				+ String.join(", ", Collections.nCopies(answers.size() + 1, "?")) + ")";
		try (Connection connection = DBConnection.getConnection();
				PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			int index = 1;
			// values() iterates in the same order as keySet(), so parameter i fills column i.
			// userid is bound last, at index size + 1.
			for (String answer : answers.values()) {
				statement.setString(index++, answer);
			}
			statement.setInt(index, questionaire.getUserid());
			statement.executeUpdate();
			ResultSet keys = statement.getGeneratedKeys();
			keys.next();
			questionaire.setId(keys.getInt(1));
			return true;
		} catch (SQLException e) {
			// On failure the id stays unchanged and the caller sees false.
			System.out.println(e);
			return false;
		}
	}
}
