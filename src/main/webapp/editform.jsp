<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<body>
	<h1>Questionnaire ${questionaire.id}</h1>
	<p>User ${questionaire.userid}</p>
	<c:forEach var="answer" items="${questionaire.answers}">
		${answer.key}: <c:out value="${answer.value}" /><br>
	</c:forEach>
</body>
</html>
