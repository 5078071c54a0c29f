/*
 * Loads a saved questionaire by id, copying each answer column of the row into a fresh
 * Questionaire's pre-filled map. authenticateQuestionaire only checks that such a row can be
 * loaded.
 */
package com.garralor.service;

import com.garralor.model.Questionaire;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class FormEditService {

	public boolean authenticateQuestionaire(String id) {
		return getQuestionaireById(id) != null;
	}

	public Questionaire getQuestionaireById(String id) {
		try (Connection connection = DBConnection.getConnection();
				PreparedStatement statement = connection.prepareStatement("SELECT * FROM questionaire WHERE id = ?")) {
			statement.setString(1, id);
			ResultSet result = statement.executeQuery();
			if (result.next()) {
				Questionaire questionaire = new Questionaire();
				for (Map.Entry<String, String> answer : questionaire.getAnswers().entrySet()) {
					// Keys come from QUESTIONS, so each must be a column. An unknown column throws
					// SQLException, and the method then returns null.
					answer.setValue(result.getString(answer.getKey()));
				}
				questionaire.setUserid(result.getInt("userid"));
				questionaire.setId(result.getInt("id"));
				return questionaire;
			}
		} catch (SQLException e) {
			// Any SQL failure is printed and treated the same as a missing row.
			System.out.println(e);
		}
		return null;
	}
}
