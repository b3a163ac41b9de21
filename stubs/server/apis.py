"""The APIs the replacement server answers, in the order they are asked."""
import auth
import content
import messages
import reviews

ALL = [auth, content, messages, reviews]
