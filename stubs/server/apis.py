"""The APIs the replacement server answers, in the order they are asked."""
import messages

ALL = [messages]
